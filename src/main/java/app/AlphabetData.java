package app;

import java.util.ArrayList;

/** The English alphabet in order, each letter with a common word, as the alphabet lesson shows them. */
public final class AlphabetData {
    /**
     * Raw list holding only AlphabetItem objects, filled once when the class loads. Index 0 is "A"
     * and index 25 is "Z".
     */
    public static final ArrayList items = new ArrayList();

    static {
        String[][] letters = {
                {"A", "Apple"}, {"B", "Ball"}, {"C", "Cat"}, {"D", "Dog"}, {"E", "Egg"},
                {"F", "Fish"}, {"G", "Goat"}, {"H", "House"}, {"I", "Ice"}, {"J", "Juice"},
                {"K", "Kite"}, {"L", "Lion"}, {"M", "Moon"}, {"N", "Nest"}, {"O", "Orange"},
                {"P", "Pen"}, {"Q", "Queen"}, {"R", "Rabbit"}, {"S", "Sun"}, {"T", "Tree"},
                {"U", "Umbrella"}, {"V", "Van"}, {"W", "Water"}, {"X", "Xylophone"}, {"Y", "Yak"},
                {"Z", "Zebra"},
        };
        // The array order is kept, so index i holds the (i+1)th letter.
        for (String[] entry : letters) {
            items.add(new AlphabetItem(entry[0], entry[1]));
        }
    }
}
