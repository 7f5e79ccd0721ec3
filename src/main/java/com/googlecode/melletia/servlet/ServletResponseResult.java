package com.googlecode.melletia.servlet;

import java.io.IOException;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

/**
 * A stream result that writes to a servlet response's output stream.
 */
public class ServletResponseResult extends StreamResult {


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Creates a new instance writing to given response's output stream.
     *
     * @param response servlet response
     *
     * @throws IOException if the output stream can't be had
     */
    public ServletResponseResult(final ServletResponse response) throws IOException {
        super(response.getOutputStream());
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Sets the system id to given request's URL.
     *
     * @param request HTTP request
     */
    public void setSystemId(final HttpServletRequest request) {
        setSystemId(request.getRequestURL().toString());
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Returns a schema output resolver whose outputs go to this result.
     *
     * @return a schema output resolver
     */
    public SchemaOutputResolver toSchemaOutputResolver() {
        return new SchemaOutputResolver() {
            @Override
            public Result createOutput(final String namespaceUri, final String suggestedFileName) {
                return ServletResponseResult.this;
            }
        };
    }
}
