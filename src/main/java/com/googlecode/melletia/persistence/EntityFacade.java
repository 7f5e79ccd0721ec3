package com.googlecode.melletia.persistence;

/**
 * An interface for CRUD operations on an entity.
 *
 * @param <E> entity type parameter
 * @param <I> identifier type parameter
 */
public interface EntityFacade<E, I> {


    /**
     * Finds an entity with given identifier.
     *
     * @param primaryKey pk
     *
     * @return found entity or {@code null}.
     */
    public E find(I primaryKey);

    /**
     * Inserts given entity instance into a persistent storage.
     *
     * @param entity entity
     * @return persisted entity
     */
    public E persist(E entity);

    /**
     * Merges given entity into a persistent storage.
     *
     * @param entity entity
     * @return merged entity
     */
    public E merge(E entity);

    /**
     * Removes the entity with given identifier. It takes the key, like find, while persist and
     * merge take an instance.
     */
    public E remove(I primaryKey);

}
