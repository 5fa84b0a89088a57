package com.elvetor.sit30.sql;

import java.util.ArrayList;

public class first_create_db {

    /**
     * Returns one CREATE TABLE statement per element. No table declares foreign keys, so the list
     * order is free.
     */
    public static ArrayList<String> firstCreateSQL() {
        ArrayList<String> _out = new ArrayList<>();

        // data defaults to the insert time, so rows added without it still carry a timestamp.
        _out.add("CREATE TABLE chart (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , day INTEGER, val FLOAT, tip INTEGER DEFAULT 0, data DATETIME NOT NULL  DEFAULT CURRENT_TIMESTAMP); ");
        _out.add("CREATE TABLE days_menu (_id INTEGER PRIMARY KEY  NOT NULL ,id_menu INTEGER DEFAULT (1), real_day INTEGER); ");
        _out.add("CREATE TABLE days (_id INTEGER PRIMARY KEY  NOT NULL ,id_plan INTEGER, day INTEGER,is_check INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER, tip INTEGER DEFAULT 0); ");
        _out.add("CREATE TABLE days_krasota (_id INTEGER PRIMARY KEY  NOT NULL ,id_plan INTEGER,day INTEGER,is_check INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER); ");
        _out.add("CREATE TABLE days_sport (_id INTEGER PRIMARY KEY  NOT NULL ,id_plan INTEGER,day INTEGER,is_check INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER); ");
        // bal is NOT NULL with default 0, so inserts may omit it but may not set it to NULL.
        _out.add("CREATE TABLE days_water (_id INTEGER PRIMARY KEY  NOT NULL , day INTEGER,kol INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE goal (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, active INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE goal_krasota (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , id_goal INTEGER NOT NULL , id_krasota INTEGER NOT NULL ); ");
        _out.add("CREATE TABLE groups (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , name TEXT); ");
        _out.add("CREATE TABLE krasota (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, text TEXT, urok TEXT, urok_pro TEXT, is_urok INTEGER NOT NULL  DEFAULT 1, is_read INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE menu (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE, day INTEGER,   menu1 INTEGER, menu2 INTEGER, menu3 INTEGER, menu4 INTEGER, menu5 INTEGER); ");
        _out.add("CREATE TABLE notice (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , h INTEGER, m INTEGER, id_obj INTEGER, tip INTEGER, active INTEGER NOT NULL  DEFAULT 1); ");
        // id_krasota is NOT NULL, so every insert must supply it. Its null default would fail the
        // constraint.
        _out.add("CREATE TABLE plan_krasota (_id INTEGER PRIMARY KEY  NOT NULL ,day INTEGER,id_krasota INTEGER NOT NULL  DEFAULT (null) ,tip INTEGER NOT NULL  DEFAULT (0) ,sort INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE plan_recepts (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, day INTEGER , id_recept INTEGER NOT NULL , tip INTEGER NOT NULL , sort INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE plan_sports (_id INTEGER PRIMARY KEY  NOT NULL ,day INTEGER,id_sport INTEGER NOT NULL ,tip INTEGER NOT NULL  DEFAULT (0) ,sort INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        // The column table is quoted because TABLE is an SQL keyword. Queries must quote it the
        // same way.
        _out.add("CREATE TABLE prize (_id INTEGER PRIMARY KEY  NOT NULL ,tip INTEGER DEFAULT (0) ,title TEXT,img_activ TEXT,img_noactiv TEXT,dop TEXT,note TEXT,is_success INTEGER DEFAULT (0) ,is_show INTEGER DEFAULT (0) ,dop_int INTEGER,is_pro INTEGER DEFAULT (0) ,\"table\" TEXT,date DATETIME NOT NULL  DEFAULT (CURRENT_TIMESTAMP) , pod_prize TEXT, id_group INTEGER, title_list TEXT, bal INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE recepts (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, text TEXT, urok TEXT, urok_pro TEXT, is_urok INTEGER NOT NULL  DEFAULT 1, is_read INTEGER NOT NULL  DEFAULT 0); ");
        // notice defaults to 1, while the other settings columns stay NULL unless given.
        _out.add("CREATE TABLE settings (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , tip INTEGER, sex INTEGER, age INTEGER, rost FLOAT, ves FLOAT, super_ves FLOAT, start_system DATETIME, notice INTEGER DEFAULT 1); ");
        _out.add("CREATE TABLE sports (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, text TEXT, urok TEXT, urok_pro TEXT, is_urok INTEGER NOT NULL  DEFAULT 1, is_read INTEGER NOT NULL  DEFAULT 0); ");
        _out.add("CREATE TABLE statistic (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , data TEXT, pitanie INTEGER DEFAULT 0, pitanie_all INTEGER DEFAULT 0, sport INTEGER DEFAULT 0, sport_all INTEGER DEFAULT 0, krasota INTEGER DEFAULT 0, krasota_all INTEGER DEFAULT 0, day INTEGER DEFAULT 0, is_success INTEGER DEFAULT 0); ");

        return _out;
    }

    public static String[] addSports() {

        // Values are positional and follow the column order of the sports table: _id, title, text,
        // urok, urok_pro, is_urok, is_read. Adding or reordering columns there breaks every row
        // here. Each _id is fixed, so a row gets the same id on every install despite
        // AUTOINCREMENT.
        String _out = "INSERT INTO \"sports\" VALUES(1,'Зарядка',NULL,'2.html','2_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(2,'Пешая прогулка 3000 шагов',NULL,'5.html','5_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(3,'Обруч 5 минут',NULL,'6.html','6_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(4,'Упражнения на пресс',NULL,'10.html','10_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(5,'Бег 10 минут',NULL,'11.html','11_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(6,'Упражнения для ягодиц',NULL,'12.html','12_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(7,'Упражнения для бедер',NULL,'14.html','14_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(8,'Упражнения на пресс 2',NULL,'15.html','15_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(9,'Скакалка 50 раз',NULL,'20.html','20_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(10,'Пешая прогулка 10000 шагов',NULL,'5.html','5_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(11,'Пешая прогулка 5000 шагов',NULL,'5.html','5_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(12,'Пешая прогулка 6000 шагов',NULL,'5.html','5_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(13,'Пешая прогулка 8000 шагов',NULL,'5.html','5_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(14,'Обруч 8 минут',NULL,'6.html','6_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(15,'Обруч 10 минут',NULL,'6.html','6_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(16,'Обруч 12 минут',NULL,'6.html','6_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(17,'Обруч 15 минут',NULL,'6.html','6_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(18,'Бег 15 минут',NULL,'11.html','11_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(19,'Бег 20 минут',NULL,'11.html','11_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(20,'Бег 25 минут',NULL,'11.html','11_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(21,'Скакалка 100 раз',NULL,'20.html','20_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(22,'Скакалка 150 раз',NULL,'20.html','20_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(23,'Скакалка 200 раз',NULL,'20.html','20_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(24,'Скакалка 250 раз',NULL,'20.html','20_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(25,'Приседания 20 раз',NULL,'21.html','21_pro.html',1,0);\n"
                + "INSERT INTO \"sports\" VALUES(26,'Приседания 30 раз',NULL,'21.html','21_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(27,'Приседания 40 раз',NULL,'21.html','21_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(28,'Приседания 50 раз',NULL,'21.html','21_pro.html',0,0);\n"
                + "INSERT INTO \"sports\" VALUES(29,'Приседания 100 раз',NULL,'21.html','21_pro.html',0,0);\n";

        // Splitting on ";" means no title may contain a semicolon. Each element but the last is
        // one INSERT without its semicolon. The last element is the lone "\n" after the final
        // semicolon, because split drops only trailing empty strings.
        return _out.split(";");

    }

    public static String[] addSettings() {

        // By column order: _id 1, tip 1, sex 0, age 25, rost 160, ves 70, super_ves 65,
        // start_system NULL, notice 1.
        String _out = "INSERT INTO \"settings\" VALUES(1,1,0,25,160,70,65,NULL,1);";

        // The string ends in ";", so split drops the trailing empty string and returns exactly one
        // statement.
        return _out.split(";");

    }

}
