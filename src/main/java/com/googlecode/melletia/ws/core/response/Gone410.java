/*
 * Status type for HTTP 410 that keeps the standard family and code and swaps in the caller's
 * reason phrase.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class Gone410 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public Gone410(final String reasonPhrase)
    {
        super(Response.Status.GONE, reasonPhrase);
    }
}
