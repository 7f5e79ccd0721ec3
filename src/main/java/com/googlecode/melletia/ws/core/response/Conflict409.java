/*
 * Status type for HTTP 409 that keeps the standard family and code and swaps in the caller's
 * reason phrase.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class Conflict409 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public Conflict409(final String reasonPhrase)
    {
        super(Response.Status.CONFLICT, reasonPhrase);
    }
}
