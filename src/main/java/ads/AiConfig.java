package ads;

/** The Gemini model name and key for the AI chats, read from the remote config by Home. */
public final class AiConfig {
    /**
     * Both stay null until Home sets them; the chat screens read them when they are created.
     */
    public static String model;
    public static String apiKey;
}
