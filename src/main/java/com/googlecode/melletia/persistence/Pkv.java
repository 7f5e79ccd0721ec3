package com.googlecode.melletia.persistence;

/**
 * Constants for a PK-V table.
 */
public final class Pkv {


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * The database table name(US-ASCII {@value}) of PKV tables. 
     */
    public static final String TABLE = "PKV";


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * The column name(US-ASCII {@value}) of <em>primary</em> PK-V column.
     */
    public static final String PK_COLUMN_NAME = "K";


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * The column name(US-ASCII {@value}) of <em>variable</em> PK-V column.
     */
    public static final String VALUE_COLUMN_NAME = "V";


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * {@value}, recommended initial value of pk values.
     */
    public static final int INITIAL_VALUE = 0x100000;


    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Creates a new instance.
     */
    private Pkv() {

        // Private and never called inside the class, so Pkv is never instantiated. It only holds
        // the table, column and initial-value constants; INITIAL_VALUE is 0x100000, that is
        // 1,048,576.
        super();
    }
}
