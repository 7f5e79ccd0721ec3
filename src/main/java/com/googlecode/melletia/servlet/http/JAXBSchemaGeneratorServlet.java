package com.googlecode.melletia.servlet.http;

import com.googlecode.melletia.servlet.ServletResponseResult;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * A HTTP servlet for serving JAXB schema documents.
 */
public abstract class JAXBSchemaGeneratorServlet extends HttpServlet
{


    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = -4515187927939394335L;


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Responds with a JAXB schema document.
     *
     * @param req HTTP request.
     * @param resp Http response.
     *
     * @throws ServletException if an error occurs.
     * @throws IOException if an I/O error occurs.
     */
    @Override
    protected void doGet(final HttpServletRequest req, final HttpServletResponse resp)
    throws ServletException, IOException
    {
        try {
            // The context is obtained before any header is set. A JAXBException from the subclass
            // therefore still leaves the response uncommitted for sendError.
            final JAXBContext jaxbContext = getJAXBContext();
            resp.setStatus(HttpServletResponse.SC_OK);
            resp.setContentType(javax.ws.rs.core.MediaType.APPLICATION_XML);
            resp.setCharacterEncoding("UTF-8");
            final ServletResponseResult result = new ServletResponseResult(resp);
            // The request supplies the system id of the generated schema result.
            result.setSystemId(req);
            jaxbContext.generateSchema(result.toSchemaOutputResolver());
            // Flushing commits the status and headers together with the written schema.
            resp.flushBuffer();
        }
        catch (JAXBException e) {
            // The error code and message are joined with a colon, so a null code shows as "null:".
            // If output was already committed, sendError throws IllegalStateException.
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getErrorCode() + ":" + e.getMessage());
        }
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Returns the JAXB context instance.
     *
     * @return the JAXB context instance.
     *
     * @throws JAXBException if an error occurs
     */
    protected abstract JAXBContext getJAXBContext() throws JAXBException;
}
