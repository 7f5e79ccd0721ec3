/*
 * Implements the JAX-RS StatusType for any code and phrase pair, including codes missing from
 * Response.Status. The static helpers chain newInstance, buildable, built and throwable, and each
 * step wraps the one before it. The instance methods run the same chain for an existing status
 * object. When no family is stored, getFamily works it out from the hundreds digit of the code.
 */
package com.googlecode.melletia.ws.core.response;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

public class OrphanStatusType implements Response.StatusType {


    // -----------------------------------------------------------------------------------------------------------------
    public static OrphanStatusType newInstance(final int statusCode, final String reasonPhrase) {
        // Passes a null family so that getFamily derives one from the code. For example, 422 gives
        // CLIENT_ERROR.
        return new OrphanStatusType(null, statusCode, reasonPhrase);
    }


    // -----------------------------------------------------------------------------------------------------------------
    public static Response.ResponseBuilder buildable(final int statusCode, final String reasonPhrase) {
        // Hands the status object itself to the builder, so both its code and its reason phrase
        // reach the response.
        return Response.status(newInstance(statusCode, reasonPhrase));
    }


    // -----------------------------------------------------------------------------------------------------------------
    public static Response built(final int statusCode, final String reasonPhrase) {
        return buildable(statusCode, reasonPhrase).build();
    }


    // -----------------------------------------------------------------------------------------------------------------
    public static WebApplicationException throwable(final int statusCode, final String reasonPhrase) {
        // Returns the exception instead of throwing it, so the caller must write the throw.
        return new WebApplicationException(built(statusCode, reasonPhrase));
    }


    // -----------------------------------------------------------------------------------------------------------------
    protected OrphanStatusType(final Response.Status.Family family, final int statusCode, final String reasonPhrase)
    {
        super();
        this.family = family;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public Response.Status.Family getFamily() {
        // A family given at construction wins, even when it disagrees with the code.
        if (family != null) {
            return family;
        }
        // Integer division keeps the hundreds digit, so 404 / 100 = 4 gives CLIENT_ERROR. Codes
        // such as 99 or 600 give OTHER, and -404 gives -4, which is also OTHER.
        switch (statusCode / 100) {
            case 1:
                return Response.Status.Family.INFORMATIONAL;
            case 2:
                return Response.Status.Family.SUCCESSFUL;
            case 3:
                return Response.Status.Family.REDIRECTION;
            case 4:
                return Response.Status.Family.CLIENT_ERROR;
            case 5:
                return Response.Status.Family.SERVER_ERROR;
            default:
                return Response.Status.Family.OTHER;
        }
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * {@inheritDoc }
     */
    @Override
    public String getReasonPhrase() {
        // Can be null, because no constructor or factory checks it.
        return reasonPhrase;
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * {@inheritDoc }
     */
    @Override
    public int getStatusCode() {
        return statusCode;
    }


    // -----------------------------------------------------------------------------------------------------------------
    public Response.ResponseBuilder buildable()
    {
        return Response.status(this);
    }

    public Response built()
    {
        return buildable().build();
    }

    public WebApplicationException throwable()
    {
        // Builds a new Response on each call, since nothing is cached.
        return new WebApplicationException(built());
    }


    // -----------------------------------------------------------------------------------------------------------------
    private final Response.Status.Family family;
    private final int statusCode;
    private final String reasonPhrase;
}
