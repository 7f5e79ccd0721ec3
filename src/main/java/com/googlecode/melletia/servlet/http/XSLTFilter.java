package com.googlecode.melletia.servlet.http;

import com.googlecode.melletia.servlet.AbstractFilter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * A servlet filter that transforms XML responses with an XSLT stylesheet.
 */
public abstract class XSLTFilter extends AbstractFilter {


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Lets the chain write into a buffer, transforms what was written with the stylesheet and sends the result.
     *
     * @param request the request
     * @param response the response
     * @param chain the filter chain
     *
     * @throws IOException if an I/O error occurs.
     * @throws ServletException if the transformation fails.
     */
    @Override
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
        throws IOException, ServletException {

        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final StringWriter chars = new StringWriter();
        final ServletOutputStream stream = new ServletOutputStream() {
            @Override
            public boolean isReady() {
                return true;
            }
            @Override
            public void setWriteListener(final WriteListener writeListener) {
                throw new UnsupportedOperationException("buffered output");
            }
            @Override
            public void write(final int b) {
                bytes.write(b);
            }
        };
        final PrintWriter writer = new PrintWriter(chars);
        chain.doFilter(request, new HttpServletResponseWrapper((HttpServletResponse) response) {
            @Override
            public ServletOutputStream getOutputStream() {
                return stream;
            }
            @Override
            public PrintWriter getWriter() {
                return writer;
            }
            @Override
            public void setContentLength(final int len) {
                // the length of the XML is not the length of the result
            }
            @Override
            public void setContentLengthLong(final long len) {
                // the length of the XML is not the length of the result
            }
        });

        // What the chain wrote as characters needs no decoding; bytes are decoded by the XML parser.
        final Source xml = chars.getBuffer().length() > 0
                           ? new StreamSource(new StringReader(chars.toString()))
                           : new StreamSource(new ByteArrayInputStream(bytes.toByteArray()));
        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            final Transformer transformer = TransformerFactory.newInstance().newTransformer(getStylesheet());
            transformer.setOutputProperty(OutputKeys.ENCODING, getOutputCharacterEncoding());
            transformer.transform(xml, new StreamResult(result));
        } catch (TransformerException e) {
            throw new ServletException(e);
        }
        response.setContentType(getOutputContentType());
        response.setCharacterEncoding(getOutputCharacterEncoding());
        result.writeTo(response.getOutputStream());
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Returns the XSLT stylesheet that transforms the XML.
     *
     * @return the stylesheet source
     */
    protected abstract Source getStylesheet();

    /**
     * Returns the character encoding of the transformed output.
     *
     * @return the output character encoding
     */
    protected abstract String getOutputCharacterEncoding();

    /**
     * Returns the content type of the transformed output.
     *
     * @return the output content type
     */
    protected abstract String getOutputContentType();
}
