package com.elvetor.sit30.obj;

/**
 * One calorie diary (dnevnik) row as the meal list shows it. id -1 marks the placeholder row of
 * an empty day.
 */
public class Prod {
    public int id;
    public String name;
    public int is_apply;
    public int tip;
    public int tip_prod;
    public int gr;
    public int id_meals;
    public String date_create;
    public int id_prod;
    public String note;
    public int heat;
}
