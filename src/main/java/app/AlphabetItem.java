package app;

/** One entry of the alphabet lesson: a letter and a common word that starts with it. */
public final class AlphabetItem {
    /**
     * Both fields are set once. In AlphabetData, letter is always a single capital.
     */
    public final String letter;
    public final String word;

    public AlphabetItem(String letter, String word) {
        this.letter = letter;
        this.word = word;
    }
}
