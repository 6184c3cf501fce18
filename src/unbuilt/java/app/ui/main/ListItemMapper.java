/*
 * Turns an index into a mapped element. j() unboxes its argument to an int, and invoke() reads
 * that position from $items and passes the element through $itemMapper.j, returning whatever the
 * mapper returns. Every branch of both switches does the same thing, so $r8$classId has no effect
 * on the result.
 */
package app.ui.main;

import java.util.List;

public final class ListItemMapper extends x8.j_2 implements w8.c_2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Applied to each looked-up element; its return value, including null, is returned as is.
     */
    public final w8.c_2 $itemMapper;
    /**
     * The constructor stores this reference as given, so each lookup reads the list's current
     * contents at the time of the call.
     */
    public final List $items;

    public /* synthetic */ ListItemMapper(w8.c_2 oneArgFunction, List list, int i) {
        super(1);
        this.$r8$classId = i;
        this.$itemMapper = oneArgFunction;
        this.$items = list;
    }

    /**
     * Example: with $items [a, b, c] and index 1, the mapper receives b. An index below 0, or
     * equal to or above the size, makes List.get throw IndexOutOfBoundsException.
     */
    public final Object invoke(int index) {
        switch (this.$r8$classId) {
            case 0:
                return this.$itemMapper.j(this.$items.get(index));
            case 1:
                return this.$itemMapper.j(this.$items.get(index));
            case 2:
                return this.$itemMapper.j(this.$items.get(index));
            case 3:
                return this.$itemMapper.j(this.$items.get(index));
            case 4:
                return this.$itemMapper.j(this.$items.get(index));
            case 5:
                return this.$itemMapper.j(this.$items.get(index));
            case 6:
                return this.$itemMapper.j(this.$items.get(index));
            case 7:
                return this.$itemMapper.j(this.$items.get(index));
            case 8:
                return this.$itemMapper.j(this.$items.get(index));
            case 9:
                return this.$itemMapper.j(this.$items.get(index));
            case 10:
                return this.$itemMapper.j(this.$items.get(index));
            default:
                return this.$itemMapper.j(this.$items.get(index));
        }
    }

    @Override
    public final Object j(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return invoke(((Number) obj).intValue());
            case 1:
                return invoke(((Number) obj).intValue());
            case 2:
                return invoke(((Number) obj).intValue());
            case 3:
                return invoke(((Number) obj).intValue());
            case 4:
                return invoke(((Number) obj).intValue());
            case 5:
                return invoke(((Number) obj).intValue());
            case 6:
                return invoke(((Number) obj).intValue());
            case 7:
                return invoke(((Number) obj).intValue());
            case 8:
                return invoke(((Number) obj).intValue());
            case 9:
                return invoke(((Number) obj).intValue());
            case 10:
                return invoke(((Number) obj).intValue());
            default:
                return invoke(((Number) obj).intValue());
        }
    }
}
