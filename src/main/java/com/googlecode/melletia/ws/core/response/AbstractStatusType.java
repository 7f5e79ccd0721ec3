/*
 * A base for fixed-status types: each subclass passes a standard JAX-RS status plus its own reason
 * phrase.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public abstract class AbstractStatusType extends OrphanStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    protected AbstractStatusType(final Response.Status.Family family, final int statusCode, final String reasonPhrase)
    {
        super(family, statusCode, reasonPhrase);
    }


    // -----------------------------------------------------------------------------------------------------------------
    protected AbstractStatusType(final Response.Status status, final String reasonPhrase)
    {
        // Takes the family and code from the standard status, so only the reason phrase differs
        // from it. A null status throws NullPointerException here.
        this(status.getFamily(), status.getStatusCode(), reasonPhrase);
    }
}
