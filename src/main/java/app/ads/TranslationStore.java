package app.ads;

import java.util.ArrayList;

/**
 * Where translations land: TranslationRequest writes each result into translatedText, and the
 * sentence screens keep the sentences of the open subcategory in textItems.
 */
public final class TranslationStore {
    /**
     * Holds only the latest result; each successful request overwrites it.
     */
    public static String translatedText = "";
    public static ArrayList textItems = new ArrayList();
}
