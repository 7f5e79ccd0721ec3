package com.googlecode.melletia.example;

import com.googlecode.melletia.servlet.http.JAXBSchemaGeneratorServlet;
import com.googlecode.melletia.servlet.http.XML2HTMLFilter;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * An example host: serves the XML files of a folder as XHTML pages, and the schema of {@link Note} at
 * {@code /schema.xsd}, on the port of the {@code port} system property (8080 by default).
 */
public final class ExampleServer {


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Starts the server over the folder named by the first argument.
     *
     * @param args the folder of XML files
     *
     * @throws Exception if the server fails to start
     */
    public static void main(final String[] args) throws Exception {
        start(Integer.getInteger("port", 8080), context(args[0])).join();
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Returns a context serving the XML files of given folder through {@link PageFilter}, and {@link NoteSchemaServlet}
     * at {@code /schema.xsd}.
     *
     * @param folder the folder of XML files
     *
     * @return a servlet context handler
     */
    public static ServletContextHandler context(final String folder) {
        final ServletContextHandler context = new ServletContextHandler();
        context.setResourceBase(folder);
        context.addFilter(new FilterHolder(new PageFilter()), "*.xml", EnumSet.of(DispatcherType.REQUEST));
        context.addServlet(new ServletHolder(new NoteSchemaServlet()), "/schema.xsd");
        context.addServlet(DefaultServlet.class, "/");
        return context;
    }

    /**
     * Starts a server with given handler on given loopback port.
     *
     * @param port the port, 0 for any free one
     * @param handler the handler
     *
     * @return the started server
     *
     * @throws Exception if the server fails to start
     */
    public static Server start(final int port, final Handler handler) throws Exception {
        final Server server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        server.setHandler(handler);
        server.start();
        return server;
    }


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Turns any XML document into an XHTML page with {@code page.xsl}.
     */
    public static class PageFilter extends XML2HTMLFilter {

        @Override
        protected Source getStylesheet() {
            return new StreamSource(ExampleServer.class.getResource("page.xsl").toString());
        }
    }

    /**
     * Serves the schema of {@link Note}.
     */
    public static class NoteSchemaServlet extends JAXBSchemaGeneratorServlet {

        private static final long serialVersionUID = 1L;

        @Override
        protected JAXBContext getJAXBContext() throws JAXBException {
            return JAXBContext.newInstance(Note.class);
        }
    }

    /**
     * A note of two properties.
     */
    @XmlRootElement
    public static class Note {

        public String to;

        public String body;
    }


    // -----------------------------------------------------------------------------------------------------------------
    private ExampleServer() {
        super();
    }
}
