/*
 * Exercises ParseUrl's companion helpers on fixed inputs: query parsing and recognition of the
 * app's scheme.
 */
package com.dravator.basic.core.js.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Map;

/** Link parsing: the app's own scheme is recognised and query values come back undecoded. */
public class ParseUrlTest {

    @Test
    public void readsQueryParametersUndecoded() {
        // The part after # belongs to no value, a key without = maps to the empty string, percent
        // escapes stay as written, and a URL with no query gives an empty map.
        Map<String, String> params = ParseUrl.Companion.getUrlParameters(
                "https://a.example/p?id=7&redirect_url=https%3A%2F%2Fb.example&flag#top");
        assertEquals("7", params.get("id"));
        assertEquals("https%3A%2F%2Fb.example", params.get("redirect_url"));
        assertEquals("", params.get("flag"));
        assertTrue(ParseUrl.Companion.getUrlParameters("https://a.example/p").isEmpty());
    }

    @Test
    public void recognisesOnlyTheAppScheme() {
        // A web URL whose host merely contains the scheme's word fails, and null gives false
        // instead of throwing.
        assertTrue(ParseUrl.Companion.isXhmmScheme("newsapp://main/auth_login"));
        assertFalse(ParseUrl.Companion.isXhmmScheme("https://newsapp.example/"));
        assertFalse(ParseUrl.Companion.isXhmmScheme(null));
    }
}
