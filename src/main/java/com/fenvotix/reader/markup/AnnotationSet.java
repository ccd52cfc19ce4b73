/*
 * Sorted list of a book's annotations, ordered by AnnCompare: by page, then by visual reading
 * order within the page through NoteReadingOrder, then by server id and local id, so distinct
 * annotations at the same spot do not collapse into one entry. getPageAnnotations scans the whole
 * list instead of relying on that order, so it works whether or not GotoSet reverses the list.
 */
package com.fenvotix.reader.markup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.bean.Compare;

import java.util.ArrayList;
import java.util.List;

public class AnnotationSet extends GotoSet<Annotation> {
    public AnnotationSet(RecyclerView.Adapter cb, boolean disableAnim, boolean vertical) {
        super(Annotation.class, disableAnim, new AnnCompare(cb, vertical));
    }

    public List<Annotation> getPageAnnotations(int page) {
        List<Annotation> anns = new ArrayList<Annotation>();
        for (int i = 0; i < size(); i++) {
            Annotation cur = get(i);
            if (cur.page == page) {
                anns.add(cur);
            }
        }

        return anns;
    }

    public static class AnnCompare extends Compare<Annotation> {
        private final boolean vertical;

        public AnnCompare(RecyclerView.Adapter cb, boolean vertical) {
            super(cb);
            this.vertical = vertical;
        }

        @Override
        public boolean areItemsTheSame(Annotation o1, Annotation o2) {
            // The same instance, or a shared non-zero local_id, marks the same item. Annotations
            // with local_id 0 match only themselves, so adding another such instance never
            // replaces an existing one.
            return o1 == o2 || (o1.local_id != 0 && o1.local_id == o2.local_id);
        }

        @Override
        public int compare(Annotation o1, Annotation o2) {
            if (o1.page != o2.page) {
                return o1.page - o2.page;
            }

            int order = NoteReadingOrder.compare(o1.position, o2.position, vertical);
            if (order != 0) {
                return order;
            }

            // 当以上比较都为相等（没有区分出顺序）时，两个实例可能是不同的
            // 再对比服务器ID和本地ID，使它们不相等（ID 为零时排在最后）
            long idO = serverIdKey(o1);
            long idC = serverIdKey(o2);
            if (idO != idC) {
                return Long.compare(idO, idC);
            }

            return Integer.compare(localIdKey(o1), localIdKey(o2));
        }

        private static long serverIdKey(Annotation ann) {
            return ann.id != 0? ann.id : Long.MAX_VALUE;
        }

        private static int localIdKey(Annotation ann) {
            return ann.local_id != 0? ann.local_id : Integer.MAX_VALUE;
        }
    }
}
