/*
 * Numbers five classes 0 to 4; CLASS_NAMES holds their display names at those indexes, and
 * CLASS_AMOUNT equals the count.
 */
package shared.interfaces;

public interface Class {
    
    static int CLASS_AMOUNT = 5;

    static int CLASS_DEFENDER = 0;
    static int CLASS_FIGHTER = 1;
    static int CLASS_HEALER = 2;
    static int CLASS_MAGE = 3;
    static int CLASS_MARKSMAN = 4;
    

    static String[] CLASS_NAMES = {
        "Defender",
        "Fighter",
        "Healer",
        "Mage",
        "Marksman"
    };
}
