/*
 * Status type for HTTP 406 with the standard family and code but a reason phrase chosen by the
 * caller.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class NotAcceptable406 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public NotAcceptable406(final String reasonPhrase)
    {
        super(Response.Status.NOT_ACCEPTABLE, reasonPhrase);
    }
}
