/*
 * Status type for HTTP 404 that keeps the standard family and code and swaps in the caller's
 * reason phrase.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class NotFound404 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public NotFound404(final String reasonPhrase)
    {
        super(Response.Status.NOT_FOUND, reasonPhrase);
    }
}
