/*
 * Status type for HTTP 500 with the standard server-error family and code but a reason phrase
 * chosen by the caller.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class InternalServerError500 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public InternalServerError500(final String reasonPhrase)
    {
        super(Response.Status.INTERNAL_SERVER_ERROR, reasonPhrase);
    }
}
