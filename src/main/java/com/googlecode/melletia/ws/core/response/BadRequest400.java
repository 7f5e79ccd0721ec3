/*
 * Status type for HTTP 400 with the standard family and code but a reason phrase chosen by the
 * caller.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class BadRequest400 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public BadRequest400(final String reasonPhrase)
    {
        super(Response.Status.BAD_REQUEST, reasonPhrase);
    }
}
