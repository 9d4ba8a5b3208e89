package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import translation.TranslationServer;

/** Translations through the stand-in service on this machine, both ways, and a refused service. */
public class TranslationRequestTest {
    private final String savedBaseUrl = TranslationRequest.baseUrl;
    private TranslationServer server;

    @Before
    public void startService() throws IOException {
        server = TranslationServer.start(0);
        TranslationRequest.baseUrl = server.baseUrl;
    }

    @After
    public void stopService() {
        server.stop();
        TranslationRequest.baseUrl = savedBaseUrl;
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    @Test
    public void translatesEnglishToSicilianAndBack() throws IOException {
        new TranslationRequest(encode("Good morning, my friend Marco!"), 0);
        assertEquals("Bonu matina, me amicu Marco!", TranslationStore.translatedText);

        new TranslationRequest(encode("bonu matina"), 1);
        assertEquals("good morning", TranslationStore.translatedText);
    }

    @Test
    public void refusedServiceThrowsAndKeepsTheLastResult() {
        server.stop();
        TranslationStore.translatedText = "bonu";
        try {
            new TranslationRequest(encode("good morning"), 0);
            fail("expected the request to fail");
        } catch (IOException expected) {
            assertEquals("bonu", TranslationStore.translatedText);
        }
    }
}
