// Stand-in for the real Firebase class com.google.firebase.firestore.Query, written for this project
// (firebase-firestore is not served here). Filters (combined with AND), ordering, a start cursor and a
// limit over one collection of the in-memory database. Each call returns a new Query.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    private static final int EQUAL = 0;
    private static final int AT_LEAST = 1;
    private static final int AT_MOST = 2;

    final FirebaseFirestore db;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;                 // -1 for no limit
    private final DocumentSnapshot startAfter; // null for no cursor

    Query(FirebaseFirestore db, String collectionPath) {
        this(db, collectionPath, Collections.emptyList(), Collections.emptyList(), -1, null);
    }

    private Query(FirebaseFirestore db, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, DocumentSnapshot startAfter) {
        this.db = db;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, EQUAL, value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, AT_LEAST, value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, AT_MOST, value);
    }

    public Query orderBy(String field, Direction direction) {
        checkField(field);
        if (direction == null) {
            throw new NullPointerException("Provided direction must not be null.");
        }
        List<Order> newOrders = new ArrayList<>(orders);
        newOrders.add(new Order(field, direction == Direction.DESCENDING));
        return new Query(db, collectionPath, filters, newOrders, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit
                    + ") is invalid. Limit must be positive.");
        }
        return new Query(db, collectionPath, filters, orders, limit, startAfter);
    }

    /** Starts the results after the given document's place in this query's order. */
    public Query startAfter(DocumentSnapshot snapshot) {
        if (snapshot == null || !snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for startAfter().");
        }
        for (Order order : effectiveOrders()) {
            if (!snapshot.data.containsKey(order.field)) {
                throw new IllegalArgumentException("Invalid query. You are trying to start or end a query using a"
                        + " document for which the field '" + order.field + "' (used as the orderBy) does not exist.");
            }
        }
        return new Query(db, collectionPath, filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        // The returned task is already complete, whereas the library's get() finishes later, from
        // cache or server.
        return Tasks.forResult(run());
    }

    /** Fires with the current result, then again whenever the result changes. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        final QuerySnapshot[] last = new QuerySnapshot[1];
        return db.listen(collectionPath, () -> {
            QuerySnapshot now = run();
            if (last[0] == null || !now.sameAs(last[0])) {
                last[0] = now;
                // The error argument is always null here; the library can pass a non-null
                // FirebaseFirestoreException when a listen fails.
                listener.onEvent(now, null);
            }
        });
    }

    // ---- evaluation --------------------------------------------------------------------------

    private Query where(String field, int op, Object value) {
        checkField(field);
        if (value == null && op != EQUAL) {
            throw new IllegalArgumentException("Invalid Query. Null only supports comparisons via whereEqualTo()"
                    + " and whereNotEqualTo().");
        }
        List<Filter> newFilters = new ArrayList<>(filters);
        // Only values that toStored accepts can be filtered on, so a DocumentReference or GeoPoint
        // value throws here, while the library accepts both.
        newFilters.add(new Filter(field, op, FirebaseFirestore.toStored(value, null)));
        return new Query(db, collectionPath, newFilters, orders, limit, startAfter);
    }

    private static void checkField(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path: must be a non-empty string");
        }
    }

    /** The explicit orderBy fields; with none, a range filter's field orders the results ascending. */
    private List<Order> effectiveOrders() {
        if (orders.isEmpty()) {
            for (Filter f : filters) {
                if (f.op != EQUAL) {
                    return Collections.singletonList(new Order(f.field, false));
                }
            }
        }
        return orders;
    }

    private QuerySnapshot run() {
        List<Order> order = effectiveOrders();
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : db.readAll(collectionPath).entrySet()) {
            QueryDocumentSnapshot doc = new QueryDocumentSnapshot(e.getKey(), e.getValue());
            if (matches(doc, order)) {
                result.add(doc);
            }
        }
        Comparator<DocumentSnapshot> comparator = comparator(order);
        Collections.sort(result, comparator);
        if (startAfter != null) {
            result.removeIf(doc -> comparator.compare(doc, startAfter) <= 0);
        }
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return new QuerySnapshot(result);
    }

    private boolean matches(DocumentSnapshot doc, List<Order> order) {
        for (Order o : order) {
            if (!doc.data.containsKey(o.field)) {
                return false; // a document without an orderBy field is left out
            }
        }
        for (Filter f : filters) {
            if (!doc.data.containsKey(f.field)) {
                return false;
            }
            Object value = doc.data.get(f.field);
            if (rank(value) != rank(f.value)) {
                return false;
            }
            int c = compareValues(value, f.value);
            if ((f.op == EQUAL && c != 0) || (f.op == AT_LEAST && c < 0) || (f.op == AT_MOST && c > 0)) {
                return false;
            }
        }
        return true;
    }

    /** Orders by the orderBy fields, then by document id in the direction of the last orderBy. */
    private static Comparator<DocumentSnapshot> comparator(List<Order> order) {
        return (a, b) -> {
            for (Order o : order) {
                int c = compareValues(a.value(o.field), b.value(o.field));
                if (c != 0) {
                    return o.descending ? -c : c;
                }
            }
            int c = a.getId().compareTo(b.getId());
            boolean descending = !order.isEmpty() && order.get(order.size() - 1).descending;
            return descending ? -c : c;
        };
    }

    /** Firestore's order of types: null, booleans, numbers, timestamps, strings, arrays, maps. */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 5;
        return 6;
    }

    /** Compares stored values: numbers by value, Timestamps by time, strings, lists and maps in order. */
    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Mixed Long and Double values are compared as doubles, so a large Long can tie
                // with a nearby Double. NaN also sorts above every number here, while Firestore
                // places NaN before all numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                // String.compareTo orders by UTF-16 code units, but Firestore orders strings by
                // their UTF-8 bytes. The two differ when a character outside the Basic
                // Multilingual Plane meets a high BMP character.
                return ((String) a).compareTo((String) b);
            case 5: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compareValues(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Iterator<Map.Entry<String, Object>> ia = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> ib = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next();
                    Map.Entry<String, Object> eb = ib.next();
                    int c = ea.getKey().compareTo(eb.getKey());
                    if (c == 0) c = compareValues(ea.getValue(), eb.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    private static final class Filter {
        final String field;
        final int op;
        final Object value;

        Filter(String field, int op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }
}
