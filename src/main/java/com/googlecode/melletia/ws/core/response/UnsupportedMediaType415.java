/*
 * Status type for HTTP 415 with the standard family and code but a reason phrase chosen by the
 * caller.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class UnsupportedMediaType415 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public UnsupportedMediaType415(final String reasonPhrase)
    {
        super(Response.Status.UNSUPPORTED_MEDIA_TYPE, reasonPhrase);
    }
}
