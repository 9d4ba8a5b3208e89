package common;

/** One saved translation, as read from a row of the history table. */
public final class TranslationItem {
    /**
     * All values are strings as stored; strLang1 is shown as the source and strLang2 as the
     * translation.
     */
    public String id;
    public String strLang1;
    public String strLang2;
    public String tagLang1;
    public String tagLang2;
    public String speakLang1;
    public String speakLang2;
    public String createdAt;
}
