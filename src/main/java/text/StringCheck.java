package text;

/**
 * Klasse in der Strings geprüft werden.
 *
 */
public final class StringCheck
{
    /**
     * Prüft, ob jedes Zeichen eine Hexadezimalziffer ist (0-9, a-f, A-F).
     * <br><br>
     * Der leere String besteht nur aus solchen Zeichen und ist daher gültig, so dass ein Feld
     * ganz geleert werden kann.
     * 
     * @param input String
     * @return true, wenn jedes Zeichen hexadezimal ist
     */
    public static final boolean isHex(String input)
    {
        for (int i = 0; i < input.length(); i++)
        {
            final char c = input.charAt(i);
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f') && (c < 'A' || c > 'F'))
                return false;
        }
        return true;
    }
}
