package unnamed;

import com.fenvotix.data.bean.BeanBook;
import kotlin.jvm.functions.Function1;

/**
 * Sort key of a book: 1 name, 2 language, 3 price, 4 author (the shelf sort options' numbering);
 * any other index gives null.
 */
public final class BookFieldKey implements Function1 {
    public final int sortIndex;

    public BookFieldKey(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    @Override
    public Object invoke(Object o) {
        BeanBook book = (BeanBook) o;
        switch (sortIndex) {
            case 1:
                return book.name;
            case 2:
                return book.language;
            case 3:
                return Float.valueOf(book.price);
            case 4:
                return book.author;
            default:
                return null;
        }
    }
}
