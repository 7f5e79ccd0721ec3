/*
 * Fixes the output of the XSLT-based parent filter to UTF-8 encoded application/xhtml+xml. The
 * text/html constant is declared for subclasses but is not returned here.
 */
package com.googlecode.melletia.servlet.http;

/**
 * A servlet filter that transforms XML responses into HTML responses.
 */
public abstract class XML2HTMLFilter extends XSLTFilter {


    // -----------------------------------------------------------------------------------------------------------------
    protected static final String MEDIA_TYPE_TEXT_HTML = "text/html";


    // -----------------------------------------------------------------------------------------------------------------
    protected static final String MEDIA_TYPE_APPLICATION_XHTML_XML = "application/xhtml+xml";


    // -----------------------------------------------------------------------------------------------------------------
    @Override
    protected String getOutputCharacterEncoding() {
        // The override ignores any request or source data, so the output encoding is always UTF-8.
        return "UTF-8";
    }


    // -----------------------------------------------------------------------------------------------------------------
    @Override
    protected String getOutputContentType() {
        // Returns the XHTML media type rather than text/html, despite the class name.
        return MEDIA_TYPE_APPLICATION_XHTML_XML;
    }
}
