/*
 * Status type for HTTP 401 with the standard family and code but a reason phrase chosen by the
 * caller.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class Unauthorized401 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public Unauthorized401(final String reasonPhrase)
    {
        super(Response.Status.UNAUTHORIZED, reasonPhrase);
    }
}
