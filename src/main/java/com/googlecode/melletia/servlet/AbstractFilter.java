package com.googlecode.melletia.servlet;

import javax.servlet.Filter;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/**
 * A helper class for easing the development of servlet filters.
 */
public abstract class AbstractFilter implements Filter {


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Stores given {@code filterConfig} to the {@code filterConfig} property.
     *
     * @param filterConfig filter configuration
     *
     * @throws ServletException if an error occurs.
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // Stored as given, even when null. A null config makes getFilterConfig throw until init is
        // called again with a non-null value.
        this.filterConfig = filterConfig;
    }

    /**
     * Sets the {@code filterConfig} property to {@code null}.
     */
    @Override
    public void destroy() {
        // After this, getFilterConfig, getServletContext and both log methods throw
        // IllegalStateException instead of reaching a context the container has let go.
        filterConfig = null;
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Returns the filter configuration.
     *
     * @return the filter configuration.
     *
     * @throws IllegalStateException if the {@code filterConfig} property is {@code null}.
     */
    protected FilterConfig getFilterConfig() {

        // Catches use before init or after destroy with a clear message, rather than a
        // NullPointerException further down the call.
        if (filterConfig == null) {
            throw new IllegalStateException("no filterConfig");
        }

        return filterConfig;
    }

    /**
     * Returns the filter's servlet context.
     *
     * @return the servlet context of this filter.
     */
    protected ServletContext getServletContext() {
        return getFilterConfig().getServletContext();
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Writes given {@code message} to the servlet log file of this filter's servlet context.
     *
     * @param message the message to be written to the log file.
     *
     * @see javax.servlet.ServletContext#log(java.lang.String)
     */
    protected void log(String message) {
        // Goes through getFilterConfig, so logging outside the init-destroy window throws rather
        // than being silently dropped.
        getServletContext().log(message);
    }

    /**
     * Writes the stacktrace of given {@code throwable} to the servlet log file of this filter's servlet context, preceded
     * by given {@code message}.
     *
     * @param message a {@code String} message.
     * @param throwable the {@code Throwable} error or exception.
     *
     * @see javax.servlet.ServletContext#log(java.lang.String, java.lang.Throwable)
     */
    protected void log(String message, Throwable throwable) {
        getServletContext().log(message, throwable);
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * The filter configuration object used by a servlet container to pass information to this filter.
     *
     * @see #doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
     * @see #init(javax.servlet.FilterConfig)
     * @see #destroy()
     * @see #getFilterConfig()
     */
    private FilterConfig filterConfig;
}
