/*
 * Plain mutable holder with public fields and no behavior; callers read and write the values
 * directly.
 */
package com.elvetor.sit30.obj;

/**
 * Данные для заголовка списка дневника
 */
public class MainListHeader {

    public String name;
    public int tip;
    public int count;
    public int gr;
    public double kkal;
    public double b;
    public double g;
    public double u;
}
