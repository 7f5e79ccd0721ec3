/*
 * Checks that OrphanStatusType builds responses, builders and throwables that carry any status
 * code and reason phrase, and that it derives the family from the code. It also checks that
 * NotFound404 fixes code 404 while keeping a custom phrase.
 */
package com.googlecode.melletia.ws.core.response;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status.Family;

import org.junit.jupiter.api.Test;

class OrphanStatusTypeTest {

    private static void assertStatus(final int code, final String reasonPhrase, final Response response) {
        assertEquals(code, response.getStatus());
        assertEquals(reasonPhrase, response.getStatusInfo().getReasonPhrase());
    }

    @Test
    void codeWithoutConstant() {
        assertStatus(422, "Unprocessable", OrphanStatusType.built(422, "Unprocessable"));
        assertStatus(422, "Unprocessable", OrphanStatusType.buildable(422, "Unprocessable").build());
        assertStatus(422, "Unprocessable", OrphanStatusType.throwable(422, "Unprocessable").getResponse());
    }

    @Test
    void familyFromCode() {
        // Codes and expected families pair by index, and each family runs from x00 to x99. Codes
        // below 100, from 600 up or negative, such as 99 and -150, are expected to fall to OTHER.
        final int[] codes = {99, 100, 199, 200, 299, 300, 399, 400, 499, 500, 599, 600, -1, -150};
        final Family[] families = {Family.OTHER, Family.INFORMATIONAL, Family.INFORMATIONAL, Family.SUCCESSFUL,
            Family.SUCCESSFUL, Family.REDIRECTION, Family.REDIRECTION, Family.CLIENT_ERROR, Family.CLIENT_ERROR,
            Family.SERVER_ERROR, Family.SERVER_ERROR, Family.OTHER, Family.OTHER, Family.OTHER};
        for (int i = 0; i < codes.length; i++) {
            // A null reason phrase is passed, since only the family is checked.
            assertEquals(families[i], OrphanStatusType.newInstance(codes[i], null).getFamily(), "code " + codes[i]);
        }
    }

    @Test
    void fixedType() {
        assertStatus(404, "no such item", new NotFound404("no such item").throwable().getResponse());
    }
}
