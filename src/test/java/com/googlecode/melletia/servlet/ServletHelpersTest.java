/*
 * Starts the example context on a free loopback port over a temporary folder with one valid and
 * one malformed XML file. It adds a schema servlet whose context always fails and a servlet that
 * writes XML through the writer. The tests then check over HTTP the schema, the XHTML
 * transformation, the content length and the 500 answers. A last test checks that a filter can log
 * only while a server runs it.
 */
package com.googlecode.melletia.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.googlecode.melletia.example.ExampleServer;
import com.googlecode.melletia.servlet.http.JAXBSchemaGeneratorServlet;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;
import java.util.Scanner;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServletHelpersTest {

    @TempDir
    static Path folder;

    static Server server;

    static final String WRITTEN = "<note><to>W\u00f6rld</to></note>";

    @BeforeAll
    static void start() throws Exception {
        // note.xml is well formed and feeds the transformation test; bad.xml never closes its to
        // element, so parsing fails and a 500 is expected.
        Files.write(folder.resolve("note.xml"), "<note><to>World</to><body>Hello</body></note>".getBytes("UTF-8"));
        Files.write(folder.resolve("bad.xml"), "<note><to>World</note>".getBytes("UTF-8"));
        final ServletContextHandler context = ExampleServer.context(folder.toString());
        // This servlet's context always throws with error code E42 and message "no context", and
        // the failing-schema test expects the 500 body to contain E42:no context.
        context.addServlet(new ServletHolder(new JAXBSchemaGeneratorServlet() {
            @Override
            protected JAXBContext getJAXBContext() throws JAXBException {
                throw new JAXBException("no context", "E42");
            }
        }), "/failing.xsd");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doGet(final HttpServletRequest req, final HttpServletResponse resp) throws IOException {
                // The filter on *.xml is expected to ignore this length, because the transformed
                // page is longer; the umlaut checks that characters written through getWriter
                // reach the page intact.
                resp.setContentLength(WRITTEN.length());
                resp.getWriter().write(WRITTEN);
            }
        }), "/written.xml");
        // Port 0 lets the server take any free port, and get resolves each path against the URI
        // the server ends up on.
        server = ExampleServer.start(0, context);
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
    }

    private static HttpURLConnection get(final String path) throws IOException {
        return (HttpURLConnection) server.getURI().resolve(path).toURL().openConnection();
    }

    private static String read(final InputStream stream) {
        try (Scanner scanner = new Scanner(stream, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next returns the whole
            // stream as one token; an empty body would make next throw.
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Test
    void schemaServed() throws IOException {
        final HttpURLConnection connection = get("/schema.xsd");
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/xml;charset=utf-8", connection.getContentType().toLowerCase());
        final String schema = read(connection.getInputStream());
        assertTrue(schema.contains("<xs:schema"), schema);
        assertTrue(schema.contains("<xs:element name=\"note\""), schema);
        assertTrue(schema.contains("name=\"to\"") && schema.contains("name=\"body\""), schema);
    }

    @Test
    void schemaErrorAnswers500() throws IOException {
        final HttpURLConnection connection = get("/failing.xsd");
        assertEquals(500, connection.getResponseCode());
        assertTrue(read(connection.getErrorStream()).contains("E42:no context"));
    }

    @Test
    void xmlTransformedToXhtml() throws IOException {
        final HttpURLConnection connection = get("/note.xml");
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/xhtml+xml;charset=utf-8", connection.getContentType().toLowerCase());
        final String xhtml = read(connection.getInputStream());
        assertTrue(xhtml.contains("<title>note</title>") && xhtml.contains("<p>to: World</p>"), xhtml);
    }

    @Test
    void contentLengthOfXmlDropped() throws IOException {
        final HttpURLConnection connection = get("/written.xml");
        final String xhtml = read(connection.getInputStream());
        // Compares the page's UTF-8 byte count with the header, which shows that the length set
        // for the written XML was not passed on.
        assertEquals(xhtml.getBytes(StandardCharsets.UTF_8).length, connection.getContentLength());
        assertTrue(xhtml.contains("<p>to: W\u00f6rld</p>") && xhtml.endsWith("</html>"), xhtml);
    }

    @Test
    void malformedXmlAnswers500() throws IOException {
        assertEquals(500, get("/bad.xml").getResponseCode());
    }

    @Test
    void logOnlyBetweenInitAndDestroy() throws Exception {
        final AbstractFilter filter = new ExampleServer.PageFilter();
        // Before init the filter has no config, so logging is expected to throw
        // IllegalStateException; the same is expected again after stopping the server destroys it.
        assertThrows(IllegalStateException.class, () -> filter.log("before init"));
        final ServletContextHandler context = new ServletContextHandler();
        context.addFilter(new FilterHolder(filter), "/*", EnumSet.of(DispatcherType.REQUEST));
        final Server running = ExampleServer.start(0, context);
        filter.log("running");
        running.stop();
        assertThrows(IllegalStateException.class, () -> filter.log("after destroy"));
    }
}
