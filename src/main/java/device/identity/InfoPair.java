package device.identity;

/**
 * A pair of strings whose toString depends on kind. The two-argument constructor sets kind 0 and
 * formats a letter; the no-argument one sets kind 1 and formats RomInfo from first and second,
 * which can be assigned later.
 */
public final class InfoPair
{
    public final int kind;
    public String first;
    public String second;
    
    @Override
    public final String toString()
    {
        switch (kind)
        {
        case 0:
            return String.format("<Letter envelop=%s body=%s>", first, second);

        default:
            return (new StringBuilder("RomInfo{name=")).append(first).append(", version=").append(second).append("}").toString();
        }
    }
    
    public InfoPair()
    {
        kind = 1;
    }

    public InfoPair(String envelop, String body)
    {
        kind = 0;
        first = envelop;
        second = body;
    }
}
