package unnamed;

import com.fenvotix.data.domain.BeanShelfBook;

/** Loads the shelf books from the database (shelf-mode search). */
public final class SharedTask {
    private SharedTask() {
    }

    public static Object compute() {
        return AppUtils.getOrm().query(BeanShelfBook.class);
    }
}
