package app.ads;

/**
 * One message of an AI chat: its text, whether the user sent it, and whether it still waits for
 * its translation.
 */
public final class TranslationResult {
    public final String text;
    public final boolean isUser;
    public final boolean isLoading;

    /**
     * Immutable: a new text or loading state means a new instance.
     */
    public TranslationResult(String text, boolean isUser, boolean isLoading) {
        this.text = text;
        this.isUser = isUser;
        this.isLoading = isLoading;
    }
}
