/*
 * Status type for HTTP 403 that keeps the standard family and code and swaps in the caller's
 * reason phrase.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.core.Response;

public class Forbidden403 extends AbstractStatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public Forbidden403(final String reasonPhrase)
    {
        super(Response.Status.FORBIDDEN, reasonPhrase);
    }
}
