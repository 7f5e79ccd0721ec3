/*
 * Status type for HTTP 412 with the standard family and code but a reason phrase chosen by the
 * caller.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class PreconditionFailed412 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public PreconditionFailed412(final String reasonPhrase)
    {
        super(Response.Status.PRECONDITION_FAILED, reasonPhrase);
    }
}
