/*
 * A test entity with a table-generated Long id and a name, used by the facade test.
 */
package com.googlecode.melletia.persistence;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

/**
 * A test entity whose ids come from a PK-V table.
 */
@Entity
public class Item extends MappedMorton {

    /**
     * Ids come from the Pkv table, and the facade test expects each one to be at least
     * Pkv.INITIAL_VALUE.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "item")
    @TableGenerator(name = "item", table = Pkv.TABLE, pkColumnName = Pkv.PK_COLUMN_NAME,
                    valueColumnName = Pkv.VALUE_COLUMN_NAME, initialValue = Pkv.INITIAL_VALUE)
    public Long id;

    public String name;
}
