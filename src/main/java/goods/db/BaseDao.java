/*
 * The write operations every entity's DAO shares, typed by the entity.
 */
package goods.db;

public interface BaseDao<T> {
    void insert(T item);

    void update(T item);

    void delete(T item);
}
