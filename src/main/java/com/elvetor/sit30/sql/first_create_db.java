/*
 * Supplies the fixed SQL that creates and seeds the app's SQLite database, as plain strings that a
 * caller executes. firstCreateSQL returns a list of CREATE TABLE statements. Each add method
 * returns the INSERT statements for one table, made by splitting one long literal on semicolons.
 * No state is kept between calls, so the methods can be called in any order. Still, an insert only
 * works once its table exists, and its positional VALUES list follows the column order declared in
 * firstCreateSQL. Rows in different tables are tied only by matching integer values, because the
 * schema declares no foreign keys for the database to check.
 */
package com.elvetor.sit30.sql;

import java.util.ArrayList;

/**
 * The class has no fields and only static methods, so no instance is ever needed, although the
 * implicit public constructor still allows one. Every method builds its result from string
 * literals, so each call yields the same statements in a new list or array. Every seed row gives
 * an explicit _id, and every table declares _id as INTEGER PRIMARY KEY, so running any add method
 * twice on the same table fails on the first repeated id. Text values use single quotes, empty
 * fields use NULL, and table names in the inserts are double-quoted identifiers, which SQLite
 * accepts.
 */
public class first_create_db {

    /**
     * Returns twenty CREATE TABLE statements in a new ArrayList, one table per element, so a
     * caller can run them one at a time through an API that takes a single statement. Unlike the
     * add methods, these strings keep their closing semicolon and a trailing space. None uses IF
     * NOT EXISTS, so each statement fails with a table-exists error if that table is already
     * present. The list therefore fits only a database where none of these tables exist yet. The
     * order of entries does not matter to SQLite, because no table declares a reference to
     * another.
     */
    public static ArrayList<String> firstCreateSQL() {
        // The list is created on each call, so the caller owns it and may add, remove or reorder
        // entries without changing what later calls return. ArrayList keeps insertion order, so
        // index 0 is always chart and index 19 is always statistic. Code that picks a table by its
        // position in this list depends on the add calls below keeping their current order. The
        // result is a growable list rather than the String array the add methods return, so a loop
        // meant to handle both kinds of result has to convert one of them first.
        ArrayList<String> _out = new ArrayList<>();

        // chart has a day number, a FLOAT value, a tip column that defaults to 0, and a data
        // column filled by CURRENT_TIMESTAMP whenever an insert leaves it out. SQLite gives FLOAT
        // columns REAL affinity, so an integer 70 written to val is stored as 70.0.
        // CURRENT_TIMESTAMP is UTC text of the form YYYY-MM-DD HH:MM:SS, so a row added at local
        // noon three hours east of UTC stores 09:00:00. Because data is NOT NULL, an explicit NULL
        // is rejected instead of being replaced by the default. AUTOINCREMENT stops the ids of
        // deleted rows from being reused.
        _out.add("CREATE TABLE chart (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , day INTEGER, val FLOAT, tip INTEGER DEFAULT 0, data DATETIME NOT NULL  DEFAULT CURRENT_TIMESTAMP); ");
        // days_menu has no AUTOINCREMENT, so _id is a plain rowid alias. An insert without _id
        // gets one more than the current largest id, so an id freed by deleting the top row can be
        // handed out again. id_menu defaults to 1 when omitted; the parenthesised default is a
        // constant, which SQLite treats the same as the unparenthesised form. real_day has no
        // default and stays NULL unless it is set. No add method in this class inserts into
        // days_menu, so the table starts empty after creation, and its rows come only from code
        // that runs later.
        _out.add("CREATE TABLE days_menu (_id INTEGER PRIMARY KEY  NOT NULL ,id_menu INTEGER DEFAULT (1), real_day INTEGER); ");
        // days has seven columns in the order _id, id_plan, day, is_check, date, real_day, tip.
        // days_krasota and days_sport have the first six of these and no tip column. A seven-value
        // positional insert fits only days, and a six-value one fits only the other two. tip and
        // is_check default to 0. date defaults to CURRENT_DATE, the UTC date as YYYY-MM-DD text,
        // so a row added just after local midnight east of UTC can carry the previous calendar
        // day. Because date is nullable, an explicit NULL is stored as NULL rather than replaced
        // by the default.
        _out.add("CREATE TABLE days (_id INTEGER PRIMARY KEY  NOT NULL ,id_plan INTEGER, day INTEGER,is_check INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER, tip INTEGER DEFAULT 0); ");
        // days_krasota lists _id, id_plan, day, is_check, date and real_day in exactly the order
        // days_sport uses, so the two tables accept the same positional VALUES lists. _id has no
        // AUTOINCREMENT, so SQLite gives an omitted id the current maximum plus one. With rows 1
        // to 5 and row 5 deleted, the next such insert gets 5 again. The default CURRENT_DATE
        // applies only when date is left out of the insert, not when NULL is written. No add
        // method here seeds the table, so it starts empty and every row is inserted later by other
        // code.
        _out.add("CREATE TABLE days_krasota (_id INTEGER PRIMARY KEY  NOT NULL ,id_plan INTEGER,day INTEGER,is_check INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER); ");
        // days_sport is created empty. Apart from _id, its only id-like column is id_plan, and no
        // foreign key ties that column to plan_sports or any other table, so SQLite accepts any
        // integer there. is_check defaults to 0 and date to CURRENT_DATE through parenthesised
        // constant defaults. _id is declared NOT NULL, but because it is an INTEGER PRIMARY KEY,
        // leaving it out of an insert makes SQLite assign a rowid instead of failing. The column
        // is nullable only in name: writing NULL to it explicitly also gets a new rowid, not a
        // stored NULL.
        _out.add("CREATE TABLE days_sport (_id INTEGER PRIMARY KEY  NOT NULL ,id_plan INTEGER,day INTEGER,is_check INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER); ");
        // days_water has neither id_plan nor is_check. Its columns, in order, are _id, day, kol,
        // date, real_day and bal, so a six-value positional insert must follow that layout and
        // cannot reuse the shape of the other days tables. kol defaults to 0. bal is NOT NULL with
        // default 0: leaving bal out stores 0, while an explicit NULL is rejected. date again
        // defaults to the UTC CURRENT_DATE. No add method here seeds the table, so it starts empty
        // after creation, and a caller must not expect any rows until other code adds them.
        _out.add("CREATE TABLE days_water (_id INTEGER PRIMARY KEY  NOT NULL , day INTEGER,kol INTEGER DEFAULT (0) ,date DATETIME DEFAULT (CURRENT_DATE) ,real_day INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        // Each goal row holds a title and an active column that is NOT NULL with default 0. Every
        // seed row in addGoal sets active to 1, so a goal added later without naming active gets
        // 0, unlike the seeded ones. AUTOINCREMENT records the largest id ever used in SQLite's
        // sqlite_sequence table. After the nine seeded rows, the next automatic id is 10, even if
        // some of those rows are deleted later. An explicit NULL for active is rejected by the NOT
        // NULL rule rather than replaced by the default, so such an insert fails outright and
        // writes no row.
        _out.add("CREATE TABLE goal (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, active INTEGER NOT NULL  DEFAULT 0); ");
        // goal_krasota pairs an id_goal with an id_krasota. Both columns are NOT NULL, so an
        // insert that omits either one fails. No uniqueness is declared on the pair, so the same
        // goal and krasota could be linked twice; the rows from addGoal_krasota contain no such
        // repeat. In the seed data these values line up with goal ids 1 to 9 and krasota ids 1 to
        // 11, but SQLite has no foreign key to check. Deleting a goal or krasota row therefore
        // leaves its links here in place, and cleaning them up is left to the caller.
        _out.add("CREATE TABLE goal_krasota (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , id_goal INTEGER NOT NULL , id_krasota INTEGER NOT NULL ); ");
        // groups holds only an id and a name. addGroups seeds ids 1 to 25, and because
        // AUTOINCREMENT tracks the highest id, the next row inserted without an id receives 26.
        // prize.id_group is the only column in this schema named after this table, and nothing
        // requires its values to exist here. name is nullable and has no default, so a row with no
        // name is accepted and stores NULL. Since there are only two columns, any positional
        // insert into groups must carry exactly two values, id first and name second, in that
        // order.
        _out.add("CREATE TABLE groups (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , name TEXT); ");
        // krasota, recepts and sports are declared with the same seven columns in the same order:
        // _id, title, text, urok, urok_pro, is_urok and is_read. That is why addKrasota,
        // addRecepts and addSports all use seven-value VALUES lists of one shape. Reordering or
        // adding a column here shifts or breaks every positional value in addKrasota, so both must
        // change together. is_urok defaults to 1 and is_read to 0. Both are NOT NULL, so an
        // explicit NULL for either is rejected instead of falling back to the default, and that
        // insert fails.
        _out.add("CREATE TABLE krasota (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, text TEXT, urok TEXT, urok_pro TEXT, is_urok INTEGER NOT NULL  DEFAULT 1, is_read INTEGER NOT NULL  DEFAULT 0); ");
        // menu has a day and five integer slots, menu1 to menu5, with no defaults, so an omitted
        // slot stays NULL. The extra spaces inside the statement mean nothing to SQL. In addMenu's
        // rows, menu1 to menu4 hold numbers from 1 to 28, and menu5 holds 100 plus the day. These
        // are the same two ranges that plan_recepts.day takes in its seed rows, 1 to 28 and 101 to
        // 130. No constraint links the tables, so that match is kept only by the content of the
        // seed data and must be preserved by hand when either side changes.
        _out.add("CREATE TABLE menu (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE, day INTEGER,   menu1 INTEGER, menu2 INTEGER, menu3 INTEGER, menu4 INTEGER, menu5 INTEGER); ");
        // notice has AUTOINCREMENT ids and five further columns. Only active has a default, 1, and
        // it is also NOT NULL: a row inserted without active gets 1, and an explicit NULL for
        // active is rejected. The other four integer columns have no defaults and stay NULL when
        // they are omitted. No add method in this class inserts into notice, so it starts empty
        // after creation. With AUTOINCREMENT, ids of deleted rows are never handed out again, so
        // the ids of later rows keep rising even after earlier rows are deleted.
        _out.add("CREATE TABLE notice (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , h INTEGER, m INTEGER, id_obj INTEGER, tip INTEGER, active INTEGER NOT NULL  DEFAULT 1); ");
        // plan_krasota uses a plain INTEGER PRIMARY KEY without AUTOINCREMENT. The explicit ids 1
        // to 165 from addPlan_krasota are stored as given, and the next insert without an id gets
        // 166, unless the top rows were deleted first. id_krasota is NOT NULL with a declared
        // default of null, so leaving it out of an insert fails the NOT NULL check. Every insert
        // must name it, as the seed rows do. tip and bal both default to 0. sort has no default
        // and stays NULL unless it is set, as it is in every seed row.
        _out.add("CREATE TABLE plan_krasota (_id INTEGER PRIMARY KEY  NOT NULL ,day INTEGER,id_krasota INTEGER NOT NULL  DEFAULT (null) ,tip INTEGER NOT NULL  DEFAULT (0) ,sort INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        // plan_recepts is the only plan table with AUTOINCREMENT. tip has no default here, unlike
        // the sports and krasota plan tables, so every insert must supply both id_recept and tip,
        // since both are NOT NULL. The seed ids run from 94 to 519, so after addPlan_recepts the
        // next automatic id is 520. sort is nullable, has no default, and is NULL in every seed
        // row, so it cannot give an order within a day. A reader needing a fixed order must sort
        // on another column, such as _id or tip, or it gets rows in whatever order SQLite returns
        // them.
        _out.add("CREATE TABLE plan_recepts (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, day INTEGER , id_recept INTEGER NOT NULL , tip INTEGER NOT NULL , sort INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        // plan_sports matches plan_krasota column for column, except that its item column is
        // id_sport. The same six-value shape, _id, day, item, tip, sort, bal, therefore fits both
        // tables. id_sport and tip are NOT NULL, and tip defaults to 0. bal is NOT NULL with
        // default 0. Without AUTOINCREMENT, the seeded ids 1 to 138 are followed by 139 for the
        // next row that omits _id, and a deleted top id can be reused. Two rows may name the same
        // day and sport, since no uniqueness rule covers those columns.
        _out.add("CREATE TABLE plan_sports (_id INTEGER PRIMARY KEY  NOT NULL ,day INTEGER,id_sport INTEGER NOT NULL ,tip INTEGER NOT NULL  DEFAULT (0) ,sort INTEGER, bal INTEGER NOT NULL  DEFAULT 0); ");
        // prize has seventeen columns. The column named table is wrapped in double quotes because
        // TABLE is an SQL keyword; unquoted, it would be a syntax error. Any query that reads or
        // writes that column needs the same quoting. The backslashes are Java escapes, so the
        // database receives plain double quotes. date is NOT NULL with CURRENT_TIMESTAMP as its
        // default, and bal is NOT NULL with default 0. tip, is_success, is_show and is_pro default
        // to 0. No add method here seeds prize, so it starts empty after creation and gets its
        // rows from other code.
        _out.add("CREATE TABLE prize (_id INTEGER PRIMARY KEY  NOT NULL ,tip INTEGER DEFAULT (0) ,title TEXT,img_activ TEXT,img_noactiv TEXT,dop TEXT,note TEXT,is_success INTEGER DEFAULT (0) ,is_show INTEGER DEFAULT (0) ,dop_int INTEGER,is_pro INTEGER DEFAULT (0) ,\"table\" TEXT,date DATETIME NOT NULL  DEFAULT (CURRENT_TIMESTAMP) , pod_prize TEXT, id_group INTEGER, title_list TEXT, bal INTEGER NOT NULL  DEFAULT 0); ");
        // recepts has the same seven-column shape as krasota and sports. addRecepts inserts ids 1
        // to 193 without id 6, so AUTOINCREMENT later continues at 194. If addRecepts_vers9_10
        // runs on a table already filled by addRecepts, its first statement, for id 119, fails on
        // the primary key. In the recepts seed rows, urok and urok_pro name the same file, such as
        // 1.html for both. The sports and krasota rows instead give urok_pro a separate _pro file.
        // Code reading urok_pro for recepts therefore gets the same value as urok for every seeded
        // row.
        _out.add("CREATE TABLE recepts (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, text TEXT, urok TEXT, urok_pro TEXT, is_urok INTEGER NOT NULL  DEFAULT 1, is_read INTEGER NOT NULL  DEFAULT 0); ");
        // settings has nine columns. addSettings fills them by position with one row: _id 1, tip
        // 1, sex 0, age 25, rost 160, ves 70, super_ves 65, start_system NULL and notice 1.
        // Because that insert names no columns, reordering the columns here would put those
        // numbers into different fields without any error. rost, ves and super_ves are FLOAT,
        // which SQLite gives REAL affinity, so 160 is stored and read back as 160.0. notice
        // defaults to 1 when omitted. start_system has no default and stays NULL until it is
        // written.
        _out.add("CREATE TABLE settings (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , tip INTEGER, sex INTEGER, age INTEGER, rost FLOAT, ves FLOAT, super_ves FLOAT, start_system DATETIME, notice INTEGER DEFAULT 1); ");
        // sports is seeded by addSports with ids 1 to 29 and shares the seven-column layout of
        // krasota and recepts. is_urok is NOT NULL with default 1, but every seed row sets it
        // explicitly: 1 for ids 1 to 9 and 25, and 0 for the rest. is_read starts at 0 in every
        // row. All id_sport values in addPlan_sports fall between 1 and 29, so each one matches a
        // seeded sports row, although no constraint requires that. Adding sports rows later with
        // AUTOINCREMENT gives them ids from 30 upward, so ids never collide with the seeds.
        _out.add("CREATE TABLE sports (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , title TEXT, text TEXT, urok TEXT, urok_pro TEXT, is_urok INTEGER NOT NULL  DEFAULT 1, is_read INTEGER NOT NULL  DEFAULT 0); ");
        // statistic declares data as TEXT, while chart declares its data column as DATETIME. With
        // TEXT affinity, SQLite keeps whatever is written as text, so ORDER BY or range checks on
        // data compare strings. Only fixed-width forms such as YYYY-MM-DD make that order match
        // the calendar. The eight counter columns, pitanie through is_success, all default to 0,
        // so a new row that sets only data starts every counter at zero. No add method here seeds
        // the table, so it starts empty and every row is written later by other code.
        _out.add("CREATE TABLE statistic (_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , data TEXT, pitanie INTEGER DEFAULT 0, pitanie_all INTEGER DEFAULT 0, sport INTEGER DEFAULT 0, sport_all INTEGER DEFAULT 0, krasota INTEGER DEFAULT 0, krasota_all INTEGER DEFAULT 0, day INTEGER DEFAULT 0, is_success INTEGER DEFAULT 0); ");

        // The list holds exactly twenty statements, one for each add call above, in the order they
        // were added. A caller that runs them inside one transaction ends up with either all the
        // tables or none. Run outside a transaction, a failure midway leaves the earlier tables
        // created and the later ones absent. Running the whole list again then fails on the first
        // table that already exists, chart, before reaching the absent ones, so recovery needs the
        // existing tables dropped first, or the statements that already succeeded skipped. Nothing
        // here records which statements have already run.
        return _out;
    }

    /**
     * Returns the sports seed rows as an array of single INSERT statements, ids 1 to 29 with no
     * gaps. Every row leaves text NULL. urok names a numbered html file and urok_pro its _pro
     * twin. Several ids share one pair, so they differ only in title and is_urok: ids 2, 10, 11,
     * 12 and 13 all use 5.html and 5_pro.html. A new array is built on each call, so a caller may
     * change its entries without affecting later calls. The first element starts directly with
     * INSERT, while each later element begins with a newline.
     */
    public static String[] addSports() {

        // Each line ends with a semicolon and a newline, and the literal ends the same way, which
        // decides the shape of the array that split returns below. Ids 10 to 24 and 26 to 29 reuse
        // the lesson files of ids 2, 3, 5, 9 and 25, and set is_urok to 0, while those five ids
        // set it to 1. For example, ids 14 to 17 use 6.html like id 3, and ids 26 to 29 use
        // 21.html like id 25. No title contains an apostrophe or semicolon, so each row stays one
        // valid statement.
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

        // Splitting on each semicolon yields 30 elements: the 29 statements, each without its
        // semicolon, then a last element holding only the newline after the final semicolon. split
        // drops only trailing empty strings, and a lone newline is not empty, so that element
        // stays. Every element after the first also begins with a newline. A caller running the
        // elements one by one has to skip or trim the whitespace-only last entry, and counting
        // rows by array length gives one too many. The split keeps statements whole only while no
        // title contains a semicolon.
        return _out.split(";");

    }

    /**
     * Returns the single settings row as an array, the same return type as the other add methods,
     * so one loop can run any of them. The positional values follow the settings column order
     * declared in firstCreateSQL. The row fixes _id at 1, so a caller that runs this on a table
     * already holding row 1 gets a primary key conflict instead of a second row. A new array is
     * built on each call, so a caller that edits the returned statement before running it does not
     * change what later calls return.
     */
    public static String[] addSettings() {

        // The literal ends with its semicolon and has no newline after it, which is why this
        // method's result has no whitespace-only entry, unlike addSports. start_system is NULL,
        // and notice is 1, which equals that column's default. Because _id is fixed at 1 and
        // AUTOINCREMENT records it, a later settings row inserted without an id gets 2. Inserting
        // this row again fails with a primary key conflict. The age value 25 and the other numbers
        // are plain integers, so no quoting is needed and no value can contain a semicolon that
        // would upset the split below.
        String _out = "INSERT INTO \"settings\" VALUES(1,1,0,25,160,70,65,NULL,1);";

        // split finds a single semicolon at the very end. The text after it is empty, and trailing
        // empty strings are dropped, so the result is a one-element array holding the statement
        // without its semicolon. If a second statement were appended after the first, it would
        // split into two elements whether or not it ended with a semicolon. With a semicolon
        // followed by a newline, a third, whitespace-only element would appear, as in addSports.
        // The returned element begins with INSERT directly, so a caller need not trim it before
        // running it.
        return _out.split(";");

    }


    /**
     * Returns the SQL insert statements for the recipes table, split into separate statements.
     */
    public static String[] addRecepts() {
        // The literal holds 192 rows: ids 1 to 5 and 7 to 193, with no row for id 6, so code that
        // assumes dense ids must allow for that gap. Every line but the last ends in a semicolon
        // and newline, and the last ends in a semicolon with nothing after it. Rows 119 to 193 are
        // the same statements that addRecepts_vers9_10 returns, so running both methods against
        // one table fails on the first repeated id, 119. One source line holds two concatenated
        // rows, 149 and 150, which makes no difference to the resulting text.
        String sql = "INSERT INTO \"recepts\" VALUES(1,'Омлет ','Омлет из 2 яиц','1.html','1.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(2,'Жареные яйца','2 жареных яйца','2.html','2.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(3,'Кусочек сыра','Кусочек обезжиренного сыра ','3.html','3.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(4,'Зеленый омлет','Зеленый омлет','4.html','4.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(5,'Творог','Творог с медом и сухофруктами','5.html','5.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(7,'Овсянка','Овсяная каша на воде с сухофруктами','7.html','7.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(8,'Йогурт','Обезжиренный йогурт','8.html','8.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(9,'Гречневая каша','Запаренная гречневая каша','9.html','9.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(10,'Яйца вареные','2 вареных яйца','10.html','10.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(11,'Смузи','Смузи из кефира, овсянки и банана','11.html','11.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(12,'Омлет с овощами','Омлет с овощами','12.html','12.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(13,'Омлет с помидорами','Омлет с помидорами','13.html','13.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(14,'Мюсли','Мюсли','14.html','14.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(15,'Омлет с грибами','Омлет с грибами','15.html','15.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(16,'Творог ','Творог с корицей','16.html','16.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(17,'Вареная рыба','Кусочек вареной рыбки','17.html','17.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(18,'Творог','Творог с кусочками фруктов','18.html','18.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(19,'Омлет с курицей','Омлет с кусочками курицы','19.html','19.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(20,'Куриная грудка','Вареная куриная грудка','20.html','20.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(21,'Омлет с сыром','Омлет с сыром','21.html','21.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(22,'Японский омлет','Японский омлет','22.html','22.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(23,'Фруктовый салат','Фруктовый салат','23.html','23.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(24,'Чай или кофе','Чай или кофе без сахара(можно с молоком)','24.html','24.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(25,'Куриная грудка гриль','Куриная грудка на гриле','25.html','25.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(26,'Салат','Салат из огурцов и помидоров','26.html','26.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(27,'Зеленый/черный чай','Зеленый или черный чай без сахара и молока','27.html','27.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(28,'Яблоко','Яблоко','28.html','28.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(29,'Ленивые голубцы','Ленивые голубцы','29.html','29.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(30,'Тунец','Консервированный тунец в собственном соку','30.html','30.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(31,'Кефир','Стакан кефира','31.html','31.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(32,'Скумбрия в фольге','Скумбрия запеченая в фольге','32.html','32.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(33,'Овощное рагу','Овощное рагу без картофеля или сырые овощи','33.html','33.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(34,'Апельсин','Апельсин','34.html','34.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(35,'Киви','Киви','35.html','35.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(36,'Рыбный суп','Рыбный суп','36.html','36.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(37,'Наггетсы','Куриные наггетсы','37.html','37.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(38,'Салат с птицей','Салат из вареной грудки с овощами','38.html','38.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(39,'Стейк с соусом','Стейк с грибным соусом','39.html','39.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(40,'Морковь по-корейски','Морковь по-корейски','40.html','40.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(41,'Курица','Курица с пекинской капустой','41.html','41.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(42,'Суп-пюре','Суп-пюре из брокколи с сыром','42.html','42.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(43,'Суп','Курино-сырный супчик','43.html','43.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(44,'Говядина гриль','Говядина запеченая в рукаве или гриль','44.html','44.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(45,'Куриные сердечки','Шашлык из куриных сердец','45.html','45.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(46,'Горбуша','Горбуша с корочкой','46.html','46.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(47,'Овощной салат','Овощной салат','47.html','47.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(48,'Салат из яблока','Салат из яблока с йогуртом и орешками','48.html','48.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(49,'Молоко','Стакан молока','49.html','49.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(50,'Стручковая фасоль','Стручковая фасоль с фаршем','50.html','50.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(51,'Отбивные','Телячьи отбивные под грибным соусом','51.html','51.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(52,'Картофель','2 вареных картофеля','52.html','52.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(53,'Куриные котлеты','Куриные котлеты на пару','53.html','53.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(54,'Борщ','Борщ без картофеля','54.html','54.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(55,'Куриный шашлык','Шашлык из курицы в духовке','55.html','55.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(56,'Треска','Треска под горчичным соусом','56.html','56.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(57,'Курица с грибами','Куриное филе с грибами','57.html','57.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(58,'Фаршированный перец','Фаршированный перец','58.html','58.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(59,'Кабачковое пюре','Кабачковое пюре','59.html','59.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(60,'Рыбное филе','Рыбное филе','60.html','60.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(61,'Тушеные овощи','Тушеные овощи','61.html','61.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(62,'Цветная капуста','Цветная капуста в мультиварке','62.html','62.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(63,'Куриная печень','Куриная печень в кефирно-горчичном соусе','63.html','63.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(64,'Рыбные котлеты','Рыбные котлеты','64.html','64.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(65,'Овощное рагу с мясом','Овощное рагу с мясом','65.html','65.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(66,'Уха','Уха','66.html','66.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(67,'Лосось','Запеченый лосось','67.html','67.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(68,'Роллы','Роллы','68.html','68.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(69,'Тефтели','Тефтели под грибным соусом','69.html','69.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(70,'Говядина ','Кусочек отварной говядины','70.html','70.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(71,'Мясные рулеты','Мясные рулеты с солеными огурцами','71.html','71.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(72,'Кабачковые оладьи','Кабачковые оладьи','72.html','72.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(73,'Куриный рулет','Куриный рулет с яйцом','73.html','73.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(74,'Горбуша','Запеченая горбуша','74.html','74.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(75,'Пикантная гречка','Пикантная гречка','75.html','75.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(76,'Вегетарианский борщ','Вегетарианский борщ','76.html','76.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(77,'Рататуй из кабачка','Рататуй из кабачка','77.html','77.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(78,'Пареные яблоки, фаршированные изюмом','Пареные яблоки, фаршированные изюмом','78.html','78.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(79,'Овощной салат','Овощной салат','79.html','79.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(80,'Витаминный салат','Витаминный салат','80.html','80.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(81,'Пхали из  зеленой фасоли с орехами','Пхали из  зеленой фасоли с орехами','81.html','81.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(82,'Кусочек  шарлотки','Кусочек  шарлотки','82.html','82.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(83,'Коктейль из апельсина и кокоса','Коктейль из апельсина и кокоса','83.html','83.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(84,'Один фрукт','Один фрукт','84.html','84.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(85,'Травяной чай','Травяной чай','85.html','85.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(86,'Овсяный валли','Овсяный валли','86.html','86.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(87,'Похлебка из красной чечевицы','Похлебка из красной чечевицы','87.html','87.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(88,'Гуляш из капусты','Гуляш из капусты','88.html','88.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(89,'Стакан томатного сока','Стакан томатного сока','89.html','89.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(90,'Свекла с чесноком и греческим орехом','Свекла с чесноком и греческим орехом','90.html','90.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(91,'Мюсли','Мюсли','91.html','91.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(92,'Напиток из черники с петрушкой','Напиток из черники с петрушкой','92.html','92.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(93,'Гречка по-бакински','Гречка по-бакински','93.html','93.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(94,'Морковно-имбирные кексы','Морковно-имбирные кексы','94.html','94.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(95,'Тыква запеченная','Тыква запеченная','95.html','95.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(96,'Чай с мятой','Чай с мятой','96.html','96.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(97,'Зеленый смузи со шпинатом','Зеленый смузи со шпинатом','97.html','97.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(98,'½  банана','½  банана','98.html','98.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(99,'Спагетти «Аль Омио»','Спагетти «Аль Омио»','99.html','99.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(100,'Греческий фруктовый салат','Греческий фруктовый салат','100.html','100.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(101,'Золотистая цветная капуста','Золотистая цветная капуста','101.html','101.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(102,'Бананово-клюквенный смузи','Бананово-клюквенный смузи','102.html','102.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(103,'Зеленый суп с имбирем','Зеленый суп с имбирем','103.html','103.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(104,'Хрустящие палочки','Хрустящие палочки','104.html','104.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(105,'Сальса из черной фасоли','Сальса из черной фасоли','105.html','105.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(106,'Стакан фруктового сока','Стакан фруктового сока','106.html','106.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(107,'Винегрет','Винегрет','107.html','107.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(108,'Чай с травами','Чай с травами','108.html','108.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(109,'Медовая гранола','Медовая гранола','109.html','109.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(110,'Гречневая лапша с брокколи и помидорами черри','Гречневая лапша с брокколи и помидорами черри','110.html','110.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(111,'Ягодный кулер','Ягодный кулер','111.html','111.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(112,'Спаржа с соусом из томатов','Спаржа с соусом из томатов','112.html','112.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(113,'Зеленый смузи со шпинатом','Зеленый смузи со шпинатом','113.html','113.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(114,'Гречневая каша с грибами и луком','Гречневая каша с грибами и луком','114.html','114.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(115,'Картофель «Айдахо»','Картофель «Айдахо»','115.html','115.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(116,'Жареная брюссельская капуста','Жареная брюссельская капуста','116.html','116.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(117,'Оранжевый смузи','Оранжевый смузи','117.html','117.html',1,0);\n" +
                "INSERT INTO \"recepts\" VALUES(118,'Паста с томатами','Паста с томатами','118.html','118.html',1,0);\n"+
                "INSERT INTO \"recepts\" VALUES(119, 'Омлет с цветной капустой и зеленью', 'Омлет с цветной капустой и зеленью', '119.html', '119.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(120, 'Салат овощной с творогом', 'Салат овощной с творогом', '120.html', '120.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(121, 'Ленивая овсянка с орехами и изюмом', 'Ленивая овсянка с орехами и изюмом', '121.html', '121.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(122, 'Смузи с творогом', 'Смузи с творогом', '122.html', '122.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(123, 'Овсяная каша с бананом, яблоком и орехами', 'Овсяная каша с бананом, яблоком и орехами', '123.html', '123.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(124, 'Салат из пекинской капусты с сыром', 'Салат из пекинской капусты с сыром', '124.html', '124.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(125, 'Капуста тушеная', 'Капуста тушеная', '125.html', '125.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(126, 'Яичница в овощах', 'Яичница в овощах', '126.html', '126.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(127, 'Салат из свежей капусты с творогом', 'Салат из свежей капусты с творогом', '127.html', '127.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(128, 'Овощной салат с творогом и авокадо', 'Овощной салат с творогом и авокадо', '128.html', '128.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(129, 'Омлет с зеленью', 'Омлет с зеленью', '129.html', '129.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(130, 'Запеченые кабачки с баклажанами', 'Запеченые кабачки с баклажанами', '130.html', '130.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(131, 'Перловка с луком и морковью', 'Перловка с луком и морковью', '131.html', '131.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(132, 'Салат с авокадо и фетой', 'Салат с авокадо и фетой', '132.html', '132.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(133, 'Мюсли', 'Мюсли', '133.html', '133.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(134, 'Овощной салат с моцареллой', 'Овощной салат с моцареллой', '134.html', '134.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(135, 'Тушеная морковь с луком', 'Тушеная морковь с луком', '135.html', '135.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(136, 'Овощной суп с фрикадельками', 'Овощной суп с фрикадельками', '136.html', '136.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(137, 'Свекла печеная в духовке', 'Свекла печеная в духовке', '137.html', '137.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(138, 'Рагу из индейки с овощами', 'Рагу из индейки с овощами', '138.html', '138.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(139, 'Баклажаны, фаршированные индейкой и овощами под сыром', 'Баклажаны, фаршированные индейкой и овощами под сыром', '139.html', '139.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(140, 'Рыба на пару', 'Рыба на пару', '140.html', '140.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(141, 'Салат с сыром моцарелла', 'Салат с сыром моцарелла', '141.html', '141.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(142, 'Паровые овощи', 'Паровые овощи', '142.html', '142.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(143, 'Телятина, запеченная в рукаве', 'Телятина, запеченная в рукаве', '143.html', '143.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(144, 'Суп овощной', 'Суп овощной', '144.html', '144.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(145, 'Салат из пекинской капусты и горошка', 'Салат из пекинской капусты и горошка', '145.html', '145.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(146, 'Салат из капусты и огурца', 'Салат из капусты и огурца', '146.html', '146.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(147, 'Овощи паровые', 'Овощи паровые', '147.html', '147.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(148, 'Тушеная индейка', 'Тушеная индейка', '148.html', '148.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(149, 'Рыбные котлеты паровые', 'Рыбные котлеты паровые', '149.html', '149.html', 1, 0);\n" +                "INSERT INTO \"recepts\" VALUES(150, 'Салат овощной с рукколой', 'Салат овощной с рукколой', '150.html', '150.html', 1, 0);\n" +

             "INSERT INTO \"recepts\" VALUES(151, 'Борщ', 'Борщ', '151.html', '151.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(152, 'Запеканка из брюссельской капусты', 'Запеканка из брюссельской капусты', '152.html', '152.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(153, 'Рис с овощами', 'Рис с овощами', '153.html', '153.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(154, 'Перец фаршированный овощами', 'Перец фаршированный овощами', '154.html', '154.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(155, 'Тушенная фасоль', 'Тушенная фасоль', '155.html', '155.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(156, 'Тушенная телячья печень', 'Тушенная телячья печень', '156.html', '156.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(157, 'Грибной суп', 'Грибной суп', '157.html', '157.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(158, 'Рассольник', 'Рассольник', '158.html', '158.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(159, 'Горбуша запеченная с зеленью', 'Горбуша запеченная с зеленью', '159.html', '159.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(160, 'Салат овощной', 'Салат овощной', '160.html', '160.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(161, 'Скумбрия - гриль', 'Скумбрия - гриль', '161.html', '161.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(162, 'Овощная нарезка', 'Овощная нарезка', '162.html', '162.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(163, 'Капуста тушеная с грибами', 'Капуста тушеная с грибами', '163.html', '163.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(164, 'Капустный салат', 'Капустный салат', '164.html', '164.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(165, 'Куриная грудка - гриль', 'Куриная грудка - гриль', '165.html', '165.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(166, 'Запеченные баклажаны с перцем и грибами', 'Запеченные баклажаны с перцем и грибами', '166.html', '166.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(167, 'Тушеная телятина', 'Тушеная телятина', '167.html', '167.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(168, 'Овощное рагу', 'Овощное рагу', '168.html', '168.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(169, 'Рыба, запеченная с овощами', 'Рыба, запеченная с овощами', '169.html', '169.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(170, 'Тушеные кабачки', 'Тушеные кабачки', '170.html', '170.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(171, 'Салат овощной с редиской', 'Салат овощной с редиской', '171.html', '171.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(172, 'Яблоки печеные', 'Яблоки печеные', '172.html', '172.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(173, 'Творог с ягодами и йогуртом', 'Творог с ягодами и йогуртом', '173.html', '173.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(174, 'Яблоки печеные с черносливом и йогуртом', 'Яблоки печеные с черносливом и йогуртом', '174.html', '174.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(175, 'Яблоки печеные с творогом и изюмом', 'Яблоки печеные с творогом и изюмом', '175.html', '175.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(176, 'Закваска кисломолочная 1,5%', 'Закваска кисломолочная 1,5%', '176.html', '176.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(177, 'Яйцо вареное', 'Яйцо вареное', '177.html', '177.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(178, 'Овсяная каша на воде', 'Овсяная каша на воде', '178.html', '178.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(179, 'Грейпфрут', 'Грейпфрут', '179.html', '179.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(180, 'Вареная гречка', 'Вареная гречка', '180.html', '180.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(181, 'Вишня', 'Вишня', '181.html', '181.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(182, 'Творог 5%', 'Творог 5%', '182.html', '182.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(183, 'Свежие овощи', 'Свежие овощи', '183.html', '183.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(184, 'Кабачковая икра', 'Кабачковая икра', '184.html', '184.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(185, 'Печеный картофель', 'Печеный картофель', '185.html', '185.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(186, 'Морская капуста', 'Морская капуста', '186.html', '186.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(187, 'Сыр моцарелла в рассоле', 'Сыр моцарелла в рассоле', '187.html', '187.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(188, 'Грецкие орехи', 'Грецкие орехи', '188.html', '188.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(189, 'Помидоры', 'Помидоры', '189.html', '189.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(190, 'Банан', 'Банан', '190.html', '190.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(191, 'Оладьи из брокколи', 'Оладьи из брокколи', '191.html', '191.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(192, 'Морковная запеканка с творогом', 'Морковная запеканка с творогом', '192.html', '192.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(193, 'Диетические сырники', 'Диетические сырники', '193.html', '193.html', 1, 0);";


        // With nothing after the final semicolon, the trailing empty string is dropped, so the
        // array has exactly 192 elements, and each one is a whole statement. Every element except
        // the first begins with the newline that followed the previous semicolon, and SQL ignores
        // it as whitespace. Some titles, such as the one containing 1,5%, hold commas. That does
        // no harm because only semicolons split the text. A title containing a semicolon would cut
        // its row into two broken statements. A new array is built on each call, so callers may
        // edit it freely.
        return sql.split(";");
    }


    //Список рецептов добавленных в версии 10 БД
    public static String[] addRecepts_vers9_10(){
        // The 75 rows here, ids 119 to 193, repeat word for word the last 75 rows of addRecepts.
        // They fit a recepts table that already holds ids up to 118 and nothing above. On a table
        // filled by addRecepts, the first statement conflicts on _id 119, so a caller must run
        // only one of the two methods against a given table. After these rows run, AUTOINCREMENT
        // continues from 194. These rows put a space after every comma in VALUES, unlike the older
        // rows in this class, and SQL ignores those spaces.
        String sql = "INSERT INTO \"recepts\" VALUES(119, 'Омлет с цветной капустой и зеленью', 'Омлет с цветной капустой и зеленью', '119.html', '119.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(120, 'Салат овощной с творогом', 'Салат овощной с творогом', '120.html', '120.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(121, 'Ленивая овсянка с орехами и изюмом', 'Ленивая овсянка с орехами и изюмом', '121.html', '121.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(122, 'Смузи с творогом', 'Смузи с творогом', '122.html', '122.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(123, 'Овсяная каша с бананом, яблоком и орехами', 'Овсяная каша с бананом, яблоком и орехами', '123.html', '123.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(124, 'Салат из пекинской капусты с сыром', 'Салат из пекинской капусты с сыром', '124.html', '124.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(125, 'Капуста тушеная', 'Капуста тушеная', '125.html', '125.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(126, 'Яичница в овощах', 'Яичница в овощах', '126.html', '126.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(127, 'Салат из свежей капусты с творогом', 'Салат из свежей капусты с творогом', '127.html', '127.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(128, 'Овощной салат с творогом и авокадо', 'Овощной салат с творогом и авокадо', '128.html', '128.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(129, 'Омлет с зеленью', 'Омлет с зеленью', '129.html', '129.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(130, 'Запеченые кабачки с баклажанами', 'Запеченые кабачки с баклажанами', '130.html', '130.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(131, 'Перловка с луком и морковью', 'Перловка с луком и морковью', '131.html', '131.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(132, 'Салат с авокадо и фетой', 'Салат с авокадо и фетой', '132.html', '132.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(133, 'Мюсли', 'Мюсли', '133.html', '133.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(134, 'Овощной салат с моцареллой', 'Овощной салат с моцареллой', '134.html', '134.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(135, 'Тушеная морковь с луком', 'Тушеная морковь с луком', '135.html', '135.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(136, 'Овощной суп с фрикадельками', 'Овощной суп с фрикадельками', '136.html', '136.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(137, 'Свекла печеная в духовке', 'Свекла печеная в духовке', '137.html', '137.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(138, 'Рагу из индейки с овощами', 'Рагу из индейки с овощами', '138.html', '138.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(139, 'Баклажаны, фаршированные индейкой и овощами под сыром', 'Баклажаны, фаршированные индейкой и овощами под сыром', '139.html', '139.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(140, 'Рыба на пару', 'Рыба на пару', '140.html', '140.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(141, 'Салат с сыром моцарелла', 'Салат с сыром моцарелла', '141.html', '141.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(142, 'Паровые овощи', 'Паровые овощи', '142.html', '142.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(143, 'Телятина, запеченная в рукаве', 'Телятина, запеченная в рукаве', '143.html', '143.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(144, 'Суп овощной', 'Суп овощной', '144.html', '144.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(145, 'Салат из пекинской капусты и горошка', 'Салат из пекинской капусты и горошка', '145.html', '145.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(146, 'Салат из капусты и огурца', 'Салат из капусты и огурца', '146.html', '146.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(147, 'Овощи паровые', 'Овощи паровые', '147.html', '147.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(148, 'Тушеная индейка', 'Тушеная индейка', '148.html', '148.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(149, 'Рыбные котлеты паровые', 'Рыбные котлеты паровые', '149.html', '149.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(150, 'Салат овощной с рукколой', 'Салат овощной с рукколой', '150.html', '150.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(151, 'Борщ', 'Борщ', '151.html', '151.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(152, 'Запеканка из брюссельской капусты', 'Запеканка из брюссельской капусты', '152.html', '152.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(153, 'Рис с овощами', 'Рис с овощами', '153.html', '153.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(154, 'Перец фаршированный овощами', 'Перец фаршированный овощами', '154.html', '154.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(155, 'Тушенная фасоль', 'Тушенная фасоль', '155.html', '155.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(156, 'Тушенная телячья печень', 'Тушенная телячья печень', '156.html', '156.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(157, 'Грибной суп', 'Грибной суп', '157.html', '157.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(158, 'Рассольник', 'Рассольник', '158.html', '158.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(159, 'Горбуша запеченная с зеленью', 'Горбуша запеченная с зеленью', '159.html', '159.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(160, 'Салат овощной', 'Салат овощной', '160.html', '160.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(161, 'Скумбрия - гриль', 'Скумбрия - гриль', '161.html', '161.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(162, 'Овощная нарезка', 'Овощная нарезка', '162.html', '162.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(163, 'Капуста тушеная с грибами', 'Капуста тушеная с грибами', '163.html', '163.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(164, 'Капустный салат', 'Капустный салат', '164.html', '164.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(165, 'Куриная грудка - гриль', 'Куриная грудка - гриль', '165.html', '165.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(166, 'Запеченные баклажаны с перцем и грибами', 'Запеченные баклажаны с перцем и грибами', '166.html', '166.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(167, 'Тушеная телятина', 'Тушеная телятина', '167.html', '167.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(168, 'Овощное рагу', 'Овощное рагу', '168.html', '168.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(169, 'Рыба, запеченная с овощами', 'Рыба, запеченная с овощами', '169.html', '169.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(170, 'Тушеные кабачки', 'Тушеные кабачки', '170.html', '170.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(171, 'Салат овощной с редиской', 'Салат овощной с редиской', '171.html', '171.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(172, 'Яблоки печеные', 'Яблоки печеные', '172.html', '172.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(173, 'Творог с ягодами и йогуртом', 'Творог с ягодами и йогуртом', '173.html', '173.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(174, 'Яблоки печеные с черносливом и йогуртом', 'Яблоки печеные с черносливом и йогуртом', '174.html', '174.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(175, 'Яблоки печеные с творогом и изюмом', 'Яблоки печеные с творогом и изюмом', '175.html', '175.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(176, 'Закваска кисломолочная 1,5%', 'Закваска кисломолочная 1,5%', '176.html', '176.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(177, 'Яйцо вареное', 'Яйцо вареное', '177.html', '177.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(178, 'Овсяная каша на воде', 'Овсяная каша на воде', '178.html', '178.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(179, 'Грейпфрут', 'Грейпфрут', '179.html', '179.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(180, 'Вареная гречка', 'Вареная гречка', '180.html', '180.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(181, 'Вишня', 'Вишня', '181.html', '181.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(182, 'Творог 5%', 'Творог 5%', '182.html', '182.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(183, 'Свежие овощи', 'Свежие овощи', '183.html', '183.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(184, 'Кабачковая икра', 'Кабачковая икра', '184.html', '184.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(185, 'Печеный картофель', 'Печеный картофель', '185.html', '185.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(186, 'Морская капуста', 'Морская капуста', '186.html', '186.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(187, 'Сыр моцарелла в рассоле', 'Сыр моцарелла в рассоле', '187.html', '187.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(188, 'Грецкие орехи', 'Грецкие орехи', '188.html', '188.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(189, 'Помидоры', 'Помидоры', '189.html', '189.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(190, 'Банан', 'Банан', '190.html', '190.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(191, 'Оладьи из брокколи', 'Оладьи из брокколи', '191.html', '191.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(192, 'Морковная запеканка с творогом', 'Морковная запеканка с творогом', '192.html', '192.html', 1, 0);\n" +
                "INSERT INTO \"recepts\" VALUES(193, 'Диетические сырники', 'Диетические сырники', '193.html', '193.html', 1, 0);";

        // Splitting on ";" turns the single text into one statement per element, with the
        // terminating semicolon removed. The last statement has no trailing semicolon, so the
        // result has exactly 75 elements and no empty one. String.split also drops trailing empty
        // strings, so adding a final ";" would still give 75. Every element after the first starts
        // with the "\n" left over from the previous line. Callers must accept that leading
        // whitespace or trim it.
        // A new array is built on each call, so a caller may change it without affecting later
        // calls. The statements are in id order, 119 first and 193 last.
        return sql.split(";");
    }


    /**
     * Provides the SQL statements that fill the plan_sports table with its rows.
     */
    public static String[] addPlan_sports() {
        // Builds 138 rows, ids 1 to 138, each pairing a day from 1 to 30 with a sports id. Rows
        // are grouped by day in ascending order, and each day's first row uses sport 1. Row counts
        // per day vary: two rows on days 12, 16 and 28, and six rows on days 1, 3, 11, 13, 15, 17,
        // 19 and 27; day 1, for example, lists sports 1, 2, 3, 6, 9 and 25. Every row has tip 0,
        // sort NULL and bal 0, the same as the tip and bal defaults.
        String query = "INSERT INTO \"plan_sports\" VALUES(1,1,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(2,1,2,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(3,1,3,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(4,1,6,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(5,1,9,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(6,1,25,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(7,2,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(8,2,2,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(9,2,3,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(10,2,25,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(11,3,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(12,3,3,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(13,3,4,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(14,3,5,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(15,3,21,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(16,3,25,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(17,4,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(18,4,11,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(19,4,7,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(20,5,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(21,5,11,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(22,5,14,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(23,5,21,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(24,5,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(25,6,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(26,6,14,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(27,6,5,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(28,6,8,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(29,6,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(30,7,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(31,7,11,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(32,7,14,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(33,7,21,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(34,7,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(35,8,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(36,8,11,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(37,8,6,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(38,9,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(39,9,15,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(40,9,5,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(41,9,22,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(42,9,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(43,10,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(44,10,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(45,10,15,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(46,10,4,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(47,10,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(48,11,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(49,11,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(50,11,15,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(51,11,7,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(52,11,22,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(53,11,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(54,12,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(55,12,18,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(56,13,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(57,13,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(58,13,16,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(59,13,8,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(60,13,22,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(61,13,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(62,14,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(63,14,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(64,14,16,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(65,14,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(66,15,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(67,15,16,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(68,15,18,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(69,15,6,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(70,15,22,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(71,15,26,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(72,16,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(73,16,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(74,17,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(75,17,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(76,17,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(77,17,4,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(78,17,23,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(79,17,27,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(80,18,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(81,18,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(82,18,18,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(83,18,27,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(84,19,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(85,19,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(86,19,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(87,19,7,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(88,19,23,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(89,19,27,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(90,20,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(91,20,12,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(92,20,8,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(93,21,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(94,21,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(95,21,19,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(96,21,23,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(97,21,27,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(98,22,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(99,22,13,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(100,22,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(101,22,6,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(102,22,27,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(103,23,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(104,23,13,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(105,23,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(106,23,23,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(107,23,27,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(108,24,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(109,24,4,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(110,24,19,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(111,25,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(112,25,13,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(113,25,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(114,25,23,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(115,25,28,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(116,26,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(117,26,13,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(118,26,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(119,26,7,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(120,26,28,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(121,27,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(122,27,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(123,27,19,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(124,27,8,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(125,27,24,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(126,27,28,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(127,28,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(128,28,10,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(129,29,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(130,29,10,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(131,29,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(132,29,24,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(133,29,29,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(134,30,1,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(135,30,17,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(136,30,20,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(137,30,6,0,NULL,0);\n" +
                "INSERT INTO \"plan_sports\" VALUES(138,30,29,0,NULL,0);\n";

        // The literal ends with a semicolon and newline, so splitting gives 139 elements: the 138
        // statements and a last element that is just the newline. Each statement after the first
        // also starts with a newline, which SQL ignores. A caller that executes every element must
        // skip or tolerate that whitespace-only last entry, and counting rows by array length
        // gives 139 rather than 138. The text holds no quoted values, so no value can contain a
        // semicolon. A new array is built on each call, so a caller may change it freely.
        return query.split(";");
    }


    // Seed rows for the plan_recepts table, split into single statements.
    public static String[] addPlan_recepts() {
        // Ids start at 94, not 1, and run without gaps to 519. Ids 94 to 304 cover days 1 to 28,
        // with tip values 1 to 4, and each day's rows ascend by tip. Ids 305 to 519 cover days 101
        // to 130, where rows within a day do not follow tip order: day 101 goes 1, 4, 4, 2, 3, 3.
        // One day can list the same recept twice with different tips, as with recept 27 on day 25,
        // whose rows have tip 1 and tip 2. No uniqueness rule on these columns prevents such
        // repeats.
        String sql = "INSERT INTO \"plan_recepts\" VALUES(94,1,1,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(95,1,3,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(96,1,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(97,1,25,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(98,1,26,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(99,1,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(100,1,17,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(101,1,8,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(102,1,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(103,2,2,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(104,2,3,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(105,2,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(106,2,36,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(107,2,37,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(108,2,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(109,2,38,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(110,2,31,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(111,2,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(112,3,9,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(113,3,26,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(114,3,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(115,3,43,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(116,3,44,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(117,3,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(118,3,45,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(119,3,8,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(120,3,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(121,4,23,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(122,4,3,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(123,4,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(124,4,51,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(125,4,52,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(126,4,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(127,4,53,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(128,4,47,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(129,4,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(130,5,4,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(131,5,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(132,5,57,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(133,5,52,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(134,5,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(135,5,47,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(136,5,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(137,6,17,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(138,6,47,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(139,6,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(140,6,63,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(141,6,52,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(142,6,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(143,6,64,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(144,6,47,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(145,6,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(146,7,15,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(147,7,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(148,7,69,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(149,7,33,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(150,7,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(151,7,70,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(152,7,47,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(153,7,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(154,8,8,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(155,8,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(156,8,29,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(157,8,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(158,8,30,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(159,8,31,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(160,8,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(161,9,20,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(162,9,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(163,9,32,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(164,9,33,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(165,9,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(166,9,23,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(167,9,8,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(168,9,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(169,10,5,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(170,10,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(171,10,39,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(172,10,40,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(173,10,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(174,10,25,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(175,10,31,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(176,10,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(177,11,14,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(178,11,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(179,11,41,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(180,11,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(181,11,42,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(182,11,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(183,12,16,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(184,12,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(185,12,46,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(186,12,47,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(187,12,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(188,12,48,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(189,12,49,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(190,12,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(191,13,21,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(192,13,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(193,13,50,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(194,13,47,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(195,13,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(196,13,10,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(197,13,47,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(198,13,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(199,14,18,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(200,14,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(201,14,54,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(202,14,37,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(203,14,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(204,14,55,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(205,14,31,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(206,14,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(207,15,19,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(208,15,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(209,15,56,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(210,15,47,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(211,15,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(212,15,8,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(213,15,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(214,16,7,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(215,16,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(216,16,58,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(217,16,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(218,16,59,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(219,16,31,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(220,16,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(221,17,13,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(222,17,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(223,17,60,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(224,17,61,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(225,17,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(226,17,62,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(227,17,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(228,18,12,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(229,18,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(230,18,65,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(231,18,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(232,18,66,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(233,18,35,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(234,19,11,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(235,19,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(236,19,67,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(237,19,61,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(238,19,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(239,19,68,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(240,19,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(241,20,22,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(242,20,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(243,20,71,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(244,20,47,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(245,20,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(246,20,72,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(247,20,31,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(248,20,28,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(249,21,10,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(250,21,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(251,21,73,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(252,21,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(253,21,74,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(254,21,34,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(255,22,75,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(256,22,27,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(257,22,76,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(258,22,77,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(259,22,24,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(260,22,79,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(261,22,78,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(262,23,80,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(263,23,27,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(264,23,115,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(265,23,82,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(266,23,108,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(267,23,83,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(268,23,98,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(269,23,84,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(270,24,86,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(271,24,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(272,24,87,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(273,24,88,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(274,24,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(275,24,90,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(276,24,96,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(277,24,89,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(278,25,91,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(279,25,27,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(280,25,93,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(281,25,27,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(282,25,95,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(283,25,96,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(284,25,94,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(285,26,113,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(286,26,98,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(287,26,99,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(288,26,79,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(289,26,108,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(290,26,101,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(291,26,106,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(292,27,102,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(293,27,79,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(294,27,103,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(295,27,104,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(296,27,107,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(297,27,100,4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(298,28,114,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(299,28,24,1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(300,28,118,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(301,28,117,2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(302,28,116,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(303,28,96,3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(304,28,84,4,NULL,0);\n"+
"INSERT INTO \"plan_recepts\" VALUES(305, 101, 128, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(306, 101, 174, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(307, 101, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(308, 101, 138, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(309, 101, 159, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(310, 101, 160, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(311, 102, 121, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(312, 102, 173, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(313, 102, 139, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(314, 102, 161, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(315, 102, 162, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(316, 103, 122, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(317, 103, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(318, 103, 140, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(319, 103, 141, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(320, 103, 177, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(321, 103, 163, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(322, 104, 123, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(323, 104, 34, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(324, 104, 140, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(325, 104, 142, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(326, 104, 177, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(327, 104, 164, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(328, 105, 52, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(329, 105, 124, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(330, 105, 35, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(331, 105, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(332, 105, 143, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(333, 105, 164, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(334, 105, 165, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(335, 105, 166, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(336, 106, 178, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(337, 106, 179, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(338, 106, 175, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(339, 106, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(340, 106, 144, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(341, 106, 180, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(342, 106, 163, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(343, 106, 177, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(344, 106, 167, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(345, 106, 160, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(346, 107, 177, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(347, 107, 125, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(348, 107, 28, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(349, 107, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(350, 107, 167, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(351, 107, 145, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(352, 107, 140, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(353, 107, 166, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(354, 108, 126, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(355, 108, 28, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(356, 108, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(357, 108, 144, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(358, 108, 167, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(359, 108, 146, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(360, 108, 165, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(361, 108, 166, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(362, 109, 127, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(363, 109, 179, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(364, 109, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(365, 109, 140, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(366, 109, 142, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(367, 109, 2, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(368, 109, 168, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(369, 110, 178, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(370, 110, 181, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(371, 110, 173, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(372, 110, 28, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(373, 110, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(374, 110, 144, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(375, 110, 148, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(376, 110, 137, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(377, 110, 169, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(378, 110, 164, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(379, 111, 128, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(380, 111, 179, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(381, 111, 149, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(382, 111, 146, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(383, 111, 182, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(384, 111, 170, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(385, 112, 169, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(386, 112, 164, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(387, 112, 35, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(388, 112, 169, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(389, 112, 150, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(390, 112, 149, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(391, 112, 171, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(392, 113, 121, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(393, 113, 28, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(394, 113, 165, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(395, 113, 183, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(396, 113, 177, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(397, 113, 166, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(398, 114, 122, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(399, 114, 31, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(400, 114, 148, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(401, 114, 184, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(402, 114, 159, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(403, 114, 160, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(404, 115, 129, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(405, 115, 130, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(406, 115, 172, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(407, 115, 185, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(408, 115, 163, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(409, 115, 165, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(410, 115, 150, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(411, 116, 119, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(412, 116, 175, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(413, 116, 136, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(414, 116, 180, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(415, 116, 137, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(416, 116, 60, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(417, 116, 186, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(418, 116, 185, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(419, 117, 129, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(420, 117, 3, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(421, 117, 150, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(422, 117, 173, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(423, 117, 76, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(424, 117, 152, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(425, 117, 148, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(426, 117, 160, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(427, 118, 180, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(428, 118, 141, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(429, 118, 28, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(430, 118, 76, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(431, 118, 167, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(432, 118, 162, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(433, 118, 149, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(434, 118, 171, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(435, 119, 150, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(436, 119, 187, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(437, 119, 177, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(438, 119, 8, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(439, 119, 188, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(440, 119, 179, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(441, 119, 167, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(442, 119, 145, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(443, 119, 149, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(444, 119, 186, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(445, 120, 191, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(446, 120, 172, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(447, 120, 76, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(448, 120, 177, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(449, 120, 189, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(450, 120, 159, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(451, 120, 164, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(452, 121, 192, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(453, 121, 48, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(454, 121, 3, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(455, 121, 163, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(456, 121, 165, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(457, 121, 159, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(458, 121, 150, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(459, 122, 177, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(460, 122, 164, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(461, 122, 3, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(462, 122, 31, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(463, 122, 181, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(464, 122, 165, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(465, 122, 153, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(466, 122, 159, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(467, 122, 171, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(468, 123, 132, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(469, 123, 31, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(470, 123, 28, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(471, 123, 165, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(472, 123, 154, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(473, 123, 140, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(474, 123, 170, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(475, 124, 133, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(476, 124, 173, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(477, 124, 155, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(478, 124, 162, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(479, 124, 169, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(480, 124, 163, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(481, 125, 180, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(482, 125, 134, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(483, 125, 173, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(484, 125, 156, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(485, 125, 142, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(486, 125, 148, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(487, 125, 163, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(488, 126, 178, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(489, 126, 190, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(490, 126, 35, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(491, 126, 157, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(492, 126, 140, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(493, 126, 142, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(494, 126, 138, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(495, 126, 162, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(496, 127, 119, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(497, 127, 34, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(498, 127, 158, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(499, 127, 143, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(500, 127, 164, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(501, 127, 165, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(502, 127, 142, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(503, 128, 126, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(504, 128, 176, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(505, 128, 165, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(506, 128, 185, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(507, 128, 140, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(508, 128, 168, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(509, 129, 193, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(510, 129, 35, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(511, 129, 136, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(512, 129, 163, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(513, 129, 138, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(514, 130, 122, 1,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(515, 130, 172, 4,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(516, 130, 156, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(517, 130, 150, 2,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(518, 130, 169, 3,NULL,0);\n" +
"INSERT INTO \"plan_recepts\" VALUES(519, 130, 142, 3,NULL,0);\n";
        // Splitting on every semicolon works only because no value in these rows contains one. A
        // text value holding ";" would cut its statement in two, so new rows must keep semicolons
        // out of their values or this split must change. Each statement ends in ";\n", so every
        // piece after the first starts with "\n". The last piece is the lone "\n" after the final
        // semicolon. String.split drops only trailing empty strings, and "\n" is not empty, so it
        // stays in the array. With the 426 statements below, the array has 427 entries: 426
        // statements and one whitespace-only string that the caller has to skip or tolerate.
        // String.split returns a new array on every call, so a caller may change or reorder its
        // entries without affecting later calls.
        return sql.split(";");
    }


    // Returns the SQL statements which insert the plan_recepts rows, split into an array on semicolons.
    public static String[] addPlan_recepts_vers9_10() {

        // The 215 rows here, ids 305 to 519 for days 101 to 130, are the same statements as the
        // last 215 of addPlan_recepts, differing only in indentation. They fit a plan_recepts
        // table that already holds ids up to 304. On a table seeded by addPlan_recepts, the first
        // insert conflicts on _id 305. Most recept ids here are 119 or above, the rows that
        // addRecepts_vers9_10 adds, mixed with lower ids such as 2, 28, 31 and 35. These values
        // match recepts rows only when ids up to 193 are present in that table.
        String sql = "INSERT INTO \"plan_recepts\" VALUES(305, 101, 128, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(306, 101, 174, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(307, 101, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(308, 101, 138, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(309, 101, 159, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(310, 101, 160, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(311, 102, 121, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(312, 102, 173, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(313, 102, 139, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(314, 102, 161, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(315, 102, 162, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(316, 103, 122, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(317, 103, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(318, 103, 140, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(319, 103, 141, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(320, 103, 177, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(321, 103, 163, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(322, 104, 123, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(323, 104, 34, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(324, 104, 140, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(325, 104, 142, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(326, 104, 177, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(327, 104, 164, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(328, 105, 52, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(329, 105, 124, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(330, 105, 35, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(331, 105, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(332, 105, 143, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(333, 105, 164, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(334, 105, 165, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(335, 105, 166, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(336, 106, 178, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(337, 106, 179, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(338, 106, 175, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(339, 106, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(340, 106, 144, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(341, 106, 180, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(342, 106, 163, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(343, 106, 177, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(344, 106, 167, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(345, 106, 160, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(346, 107, 177, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(347, 107, 125, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(348, 107, 28, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(349, 107, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(350, 107, 167, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(351, 107, 145, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(352, 107, 140, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(353, 107, 166, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(354, 108, 126, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(355, 108, 28, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(356, 108, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(357, 108, 144, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(358, 108, 167, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(359, 108, 146, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(360, 108, 165, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(361, 108, 166, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(362, 109, 127, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(363, 109, 179, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(364, 109, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(365, 109, 140, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(366, 109, 142, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(367, 109, 2, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(368, 109, 168, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(369, 110, 178, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(370, 110, 181, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(371, 110, 173, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(372, 110, 28, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(373, 110, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(374, 110, 144, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(375, 110, 148, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(376, 110, 137, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(377, 110, 169, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(378, 110, 164, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(379, 111, 128, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(380, 111, 179, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(381, 111, 149, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(382, 111, 146, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(383, 111, 182, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(384, 111, 170, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(385, 112, 169, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(386, 112, 164, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(387, 112, 35, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(388, 112, 169, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(389, 112, 150, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(390, 112, 149, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(391, 112, 171, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(392, 113, 121, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(393, 113, 28, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(394, 113, 165, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(395, 113, 183, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(396, 113, 177, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(397, 113, 166, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(398, 114, 122, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(399, 114, 31, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(400, 114, 148, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(401, 114, 184, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(402, 114, 159, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(403, 114, 160, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(404, 115, 129, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(405, 115, 130, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(406, 115, 172, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(407, 115, 185, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(408, 115, 163, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(409, 115, 165, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(410, 115, 150, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(411, 116, 119, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(412, 116, 175, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(413, 116, 136, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(414, 116, 180, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(415, 116, 137, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(416, 116, 60, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(417, 116, 186, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(418, 116, 185, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(419, 117, 129, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(420, 117, 3, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(421, 117, 150, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(422, 117, 173, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(423, 117, 76, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(424, 117, 152, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(425, 117, 148, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(426, 117, 160, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(427, 118, 180, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(428, 118, 141, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(429, 118, 28, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(430, 118, 76, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(431, 118, 167, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(432, 118, 162, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(433, 118, 149, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(434, 118, 171, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(435, 119, 150, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(436, 119, 187, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(437, 119, 177, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(438, 119, 8, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(439, 119, 188, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(440, 119, 179, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(441, 119, 167, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(442, 119, 145, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(443, 119, 149, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(444, 119, 186, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(445, 120, 191, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(446, 120, 172, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(447, 120, 76, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(448, 120, 177, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(449, 120, 189, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(450, 120, 159, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(451, 120, 164, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(452, 121, 192, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(453, 121, 48, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(454, 121, 3, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(455, 121, 163, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(456, 121, 165, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(457, 121, 159, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(458, 121, 150, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(459, 122, 177, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(460, 122, 164, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(461, 122, 3, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(462, 122, 31, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(463, 122, 181, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(464, 122, 165, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(465, 122, 153, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(466, 122, 159, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(467, 122, 171, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(468, 123, 132, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(469, 123, 31, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(470, 123, 28, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(471, 123, 165, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(472, 123, 154, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(473, 123, 140, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(474, 123, 170, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(475, 124, 133, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(476, 124, 173, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(477, 124, 155, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(478, 124, 162, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(479, 124, 169, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(480, 124, 163, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(481, 125, 180, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(482, 125, 134, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(483, 125, 173, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(484, 125, 156, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(485, 125, 142, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(486, 125, 148, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(487, 125, 163, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(488, 126, 178, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(489, 126, 190, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(490, 126, 35, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(491, 126, 157, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(492, 126, 140, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(493, 126, 142, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(494, 126, 138, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(495, 126, 162, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(496, 127, 119, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(497, 127, 34, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(498, 127, 158, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(499, 127, 143, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(500, 127, 164, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(501, 127, 165, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(502, 127, 142, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(503, 128, 126, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(504, 128, 176, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(505, 128, 165, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(506, 128, 185, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(507, 128, 140, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(508, 128, 168, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(509, 129, 193, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(510, 129, 35, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(511, 129, 136, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(512, 129, 163, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(513, 129, 138, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(514, 130, 122, 1,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(515, 130, 172, 4,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(516, 130, 156, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(517, 130, 150, 2,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(518, 130, 169, 3,NULL,0);\n" +
                "INSERT INTO \"plan_recepts\" VALUES(519, 130, 142, 3,NULL,0);\n";

        // The final semicolon is followed by a newline, so the array has 216 elements: 215
        // statements and a trailing whitespace-only entry, the same shape that addPlan_recepts
        // returns. Every statement after the first starts with a newline, which SQL ignores. The
        // text holds no quoted values at all, so splitting on semicolons cannot cut a statement in
        // two here. A caller that counts statements by array length gets 216, one more than the
        // rows inserted. A new array is built on each call, so changing one result does not affect
        // later calls.
        return sql.split(";");
    }


    // Returns the SQL insert statements for the plan_krasota table, split on ';'
    public static String[] addPlan_krasota() {
        // Returns 165 rows, ids 1 to 165, pairing each day from 1 to 30 with krasota ids from 1 to
        // 11. The literal ends with a semicolon and newline, so the array has 166 elements, the
        // last a lone newline. Every day includes krasota 1, 2 and 5; odd days add 4, and even
        // days add 3. Day 1, for example, is 1, 2, 4, 5, and day 2 is 1, 2, 3, 5, 8, 9. All rows
        // set tip 0, sort NULL and bal 0, which leaves each day's order to _id.
        return ("INSERT INTO \"plan_krasota\" VALUES(1,1,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(2,1,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(3,1,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(4,1,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(5,2,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(6,2,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(7,2,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(8,2,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(9,2,8,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(10,2,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(11,3,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(12,3,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(13,3,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(14,3,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(15,3,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(16,4,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(17,4,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(18,4,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(19,4,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(20,4,7,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(21,4,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(22,4,11,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(23,5,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(24,5,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(25,5,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(26,5,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(27,6,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(28,6,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(29,6,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(30,6,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(31,6,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(32,7,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(33,7,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(34,7,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(35,7,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(36,7,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(37,8,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(38,8,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(39,8,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(40,8,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(41,8,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(42,9,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(43,9,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(44,9,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(45,9,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(46,9,8,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(47,10,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(48,10,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(49,10,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(50,10,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(51,10,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(52,10,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(53,11,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(54,11,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(55,11,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(56,11,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(57,11,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(58,11,7,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(59,11,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(60,11,11,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(61,12,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(62,12,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(63,12,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(64,12,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(65,12,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(66,12,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(67,13,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(68,13,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(69,13,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(70,13,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(71,13,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(72,14,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(73,14,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(74,14,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(75,14,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(76,14,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(77,14,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(78,15,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(79,15,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(80,15,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(81,15,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(82,15,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(83,15,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(84,16,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(85,16,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(86,16,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(87,16,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(88,16,8,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(89,16,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(90,16,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(91,17,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(92,17,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(93,17,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(94,17,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(95,17,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(96,18,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(97,18,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(98,18,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(99,18,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(100,18,7,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(101,18,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(102,18,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(103,18,11,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(104,19,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(105,19,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(106,19,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(107,19,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(108,19,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(109,19,10,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(110,20,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(111,20,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(112,20,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(113,20,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(114,20,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(115,21,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(116,21,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(117,21,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(118,21,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(119,22,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(120,22,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(121,22,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(122,22,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(123,22,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(124,23,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(125,23,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(126,23,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(127,23,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(128,23,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(129,23,8,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(130,24,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(131,24,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(132,24,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(133,24,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(134,24,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(135,25,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(136,25,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(137,25,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(138,25,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(139,25,7,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(140,25,11,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(141,26,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(142,26,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(143,26,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(144,26,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(145,26,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(146,27,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(147,27,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(148,27,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(149,27,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(150,27,6,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(151,28,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(152,28,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(153,28,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(154,28,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(155,28,9,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(156,29,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(157,29,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(158,29,4,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(159,29,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(160,30,1,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(161,30,2,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(162,30,3,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(163,30,5,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(164,30,8,0,NULL,0);\n"+
                "INSERT INTO \"plan_krasota\" VALUES(165,30,9,0,NULL,0);\n").split(";");
    }


    /**
     * Returns the 30 menu rows, one for each day from 1 to 30, with _id equal to day. Unlike most
     * add methods, the last statement has no closing semicolon, so split produces exactly 30
     * elements, with no whitespace-only entry. Each element after the first still starts with a
     * newline, which SQL ignores. The space before the last value in every row is also ignored.
     * Because _id is given explicitly and menu has AUTOINCREMENT, the next row added without an id
     * receives 31, and running this method a second time fails on id 1.
     */
    public static String[] addMenu()
    {
        // menu4 cycles through 22 to 28 with a period of seven: for row n it is 22 plus (n − 1)
        // mod 7. Row 29 therefore gives 22 + (28 mod 7) = 22, and row 30 gives 23. menu5 is always
        // 100 plus the day, from 101 for day 1 to 130 for day 30. menu1 to menu3 take values from
        // 1 to 21, and the rows are shifted copies of one another. Row 1 has 1, 8, 9, and row 8
        // starts with row 1's menu2 and menu3, giving 8, 9, 2.
        return ("INSERT INTO \"menu\" VALUES(1,1,1,8,9,22, 101);\n" +
                "INSERT INTO \"menu\" VALUES(2,2,2,10,11,23, 102);\n" +
                "INSERT INTO \"menu\" VALUES(3,3,3,12,13,24, 103);\n" +
                "INSERT INTO \"menu\" VALUES(4,4,4,14,15,25, 104);\n" +
                "INSERT INTO \"menu\" VALUES(5,5,5,16,17,26, 105);\n" +
                "INSERT INTO \"menu\" VALUES(6,6,6,18,19,27, 106);\n" +
                "INSERT INTO \"menu\" VALUES(7,7,7,20,21,28, 107);\n" +
                "INSERT INTO \"menu\" VALUES(8,8,8,9,2,22, 108);\n" +
                "INSERT INTO \"menu\" VALUES(9,9,10,11,3,23, 109);\n" +
                "INSERT INTO \"menu\" VALUES(10,10,12,13,4,24, 110);\n" +
                "INSERT INTO \"menu\" VALUES(11,11,14,15,5,25, 111);\n" +
                "INSERT INTO \"menu\" VALUES(12,12,16,17,6,26, 112);\n" +
                "INSERT INTO \"menu\" VALUES(13,13,18,19,7,27, 113);\n" +
                "INSERT INTO \"menu\" VALUES(14,14,20,21,1,28, 114);\n" +
                "INSERT INTO \"menu\" VALUES(15,15,9,2,10,22, 115);\n" +
                "INSERT INTO \"menu\" VALUES(16,16,11,3,12,23, 116);\n" +
                "INSERT INTO \"menu\" VALUES(17,17,13,4,14,24, 117);\n" +
                "INSERT INTO \"menu\" VALUES(18,18,15,5,16,25, 118);\n" +
                "INSERT INTO \"menu\" VALUES(19,19,17,6,18,26, 119);\n" +
                "INSERT INTO \"menu\" VALUES(20,20,19,7,20,27, 120);\n" +
                "INSERT INTO \"menu\" VALUES(21,21,21,1,8,28, 121);\n" +
                "INSERT INTO \"menu\" VALUES(22,22,2,10,11,22, 122);\n" +
                "INSERT INTO \"menu\" VALUES(23,23,3,12,13,23, 123);\n" +
                "INSERT INTO \"menu\" VALUES(24,24,4,14,15,24, 124);\n" +
                "INSERT INTO \"menu\" VALUES(25,25,5,16,17,25, 125);\n" +
                "INSERT INTO \"menu\" VALUES(26,26,6,18,19,26, 126);\n" +
                "INSERT INTO \"menu\" VALUES(27,27,7,20,21,27, 127);\n" +
                "INSERT INTO \"menu\" VALUES(28,28,8,9,2,28, 128);\n" +
                "INSERT INTO \"menu\" VALUES(29,29,10,11,3,22, 129);\n" +
                "INSERT INTO \"menu\" VALUES(30,30,12,13,4,23, 130);").split(";");
    }

    /**
     * Returns the eleven krasota rows, ids 1 to 11, as twelve array elements. The literal ends
     * with a semicolon and newline, so the last element is a lone newline that a caller must skip
     * or accept. The seed rows of plan_krasota and goal_krasota both use id_krasota values from 1
     * to 11. Renumbering these rows would make those links point at different entries. Running
     * this method on a table that already holds these ids fails on the first one. A new array is
     * built on each call, so callers may change the result freely.
     */
    public static String[] addKrasota()
    {
        // Only row 1 fills text; the others leave it NULL. Each row names a numbered lesson file
        // in urok and its _pro counterpart in urok_pro. The numbers used here, 1, 3, 4, 7 to 9, 13
        // and 16 to 19, fill the gaps between those used by sports, 2, 5, 6, 10 to 12, 14, 15, 20
        // and 21, so no urok file name is shared between the two tables. All rows set is_urok to 1
        // and is_read to 0, which equal the column defaults, so omitting those two values would
        // store the same data.
        return ("INSERT INTO \"krasota\" VALUES(1,'Стакан воды','Стакан воды','1.html','1_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(2,'Умывание овсянкой',NULL,'3.html','3_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(3,'Лед для лица',NULL,'4.html','4_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(4,'Антицеллюлитный массаж',NULL,'7.html','7_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(5,'Антицеллюлитный крем',NULL,'8.html','8_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(6,'Скраб',NULL,'9.html','9_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(7,'Маска из глины',NULL,'13.html','13_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(8,'Маска для лица',NULL,'16.html','16_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(9,'Антицеллюлитное обертывание',NULL,'17.html','17_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(10,'Уход за ногтями',NULL,'18.html','18_pro.html',1,0);\n" +
                "INSERT INTO \"krasota\" VALUES(11,'Маска для волос',NULL,'19.html','19_pro.html',1,0);\n").split(";");
    }

    /**
     * Returns 25 group rows with ids 1 to 25 and a name each, as 26 elements, because the final
     * semicolon is followed by a newline that becomes its own whitespace-only element. The rows
     * supply exactly the two columns that groups has. If a column were added to that table, these
     * two-value inserts would fail with a column-count error, since they name no columns. A caller
     * running the elements in order inserts ids 1 to 25 in ascending order. Running the method
     * twice against one table fails on id 1 at the primary key.
     */
    public static String[] addGroups()
    {
        // No name contains a semicolon or an apostrophe. A semicolon would split a row in two
        // during the split below, and an apostrophe would end the quoted text early. A name that
        // needs an apostrophe must write it doubled inside the quotes. The names use letters,
        // spaces, digits and hyphens only, so no other escaping is required. Because the ids are
        // explicit and AUTOINCREMENT stores the highest one used, the next group added without an
        // id receives 26, even if some of these 25 rows are later deleted.
        return ("INSERT INTO \"groups\" VALUES(1,'Вместе с СИТ30');\n" +
                "INSERT INTO \"groups\" VALUES(2,'Ресторанный дворик');\n" +
                "INSERT INTO \"groups\" VALUES(3,'Строитель здоровья');\n" +
                "INSERT INTO \"groups\" VALUES(4,'Быстрее ветра');\n" +
                "INSERT INTO \"groups\" VALUES(5,'Исследователь окрестностей');\n" +
                "INSERT INTO \"groups\" VALUES(6,'Умывайся с радостью');\n" +
                "INSERT INTO \"groups\" VALUES(7,'Теплый прием');\n" +
                "INSERT INTO \"groups\" VALUES(8,'Радость общения');\n" +
                "INSERT INTO \"groups\" VALUES(9,'ПОП-Звезда');\n" +
                "INSERT INTO \"groups\" VALUES(10,'Сердце Африки');\n" +
                "INSERT INTO \"groups\" VALUES(11,'Космическое приключение');\n" +
                "INSERT INTO \"groups\" VALUES(12,'Сочный фрукт');\n" +
                "INSERT INTO \"groups\" VALUES(13,'Взрыв удовольствия');\n" +
                "INSERT INTO \"groups\" VALUES(14,'СПА в большом городе');\n" +
                "INSERT INTO \"groups\" VALUES(15,'Ученик чародея');\n" +
                "INSERT INTO \"groups\" VALUES(16,'Уроки оригами');\n" +
                "INSERT INTO \"groups\" VALUES(17,'Незнакомка');\n" +
                "INSERT INTO \"groups\" VALUES(18,'Коктейльная вечеринка');\n" +
                "INSERT INTO \"groups\" VALUES(19,'Удобная косметичка');\n" +
                "INSERT INTO \"groups\" VALUES(20,'Иллюзион');\n" +
                "INSERT INTO \"groups\" VALUES(21,'Леденцовая карусель');\n" +
                "INSERT INTO \"groups\" VALUES(22,'Сундук с подарками');\n" +
                "INSERT INTO \"groups\" VALUES(23,'Снова в школу');\n" +
                "INSERT INTO \"groups\" VALUES(24,'Секрет алхимика');\n" +
                "INSERT INTO \"groups\" VALUES(25,'Бабл Гам');\n").split(";");
    }

    /**
     * Returns 31 link rows that join goal ids to krasota ids. The last statement has no semicolon,
     * so split gives exactly 31 elements with no whitespace-only entry, unlike addGoal and
     * addKrasota, whose literals end with a newline after the final semicolon. Each element after
     * the first starts with a newline, which SQL ignores. The rows name only numbers and contain
     * no quoted values, so the split cannot break a statement. A new array is built on each call,
     * so a caller may reorder or drop entries without changing later results.
     */
    public static String[] addGoal_krasota()
    {
        // Every goal from 1 to 9 is linked to krasota 1. Goals 1, 2 and 3 each link to the same
        // five items, 1, 4, 5, 6 and 9, and goal 7 links those five as well, listing 9 before 6.
        // Goal 4 links 1, 2, 3, 7 and 8. Goals 5 and 6 add 11 and 10 respectively, and goals 8 and
        // 9 have krasota 1 only. These numbers stay meaningful only while addGoal and addKrasota
        // keep their present numbering, because the links are plain integers with no foreign key.
        return ("INSERT INTO \"goal_krasota\" VALUES(1,1,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(2,1,4);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(3,1,5);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(4,1,6);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(5,1,9);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(6,2,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(7,2,4);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(8,2,5);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(9,2,6);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(10,2,9);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(11,3,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(12,3,4);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(13,3,5);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(14,3,6);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(15,3,9);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(16,4,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(17,4,2);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(18,4,3);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(19,4,7);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(20,4,8);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(21,5,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(22,5,11);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(23,6,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(24,6,10);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(25,7,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(26,7,4);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(27,7,5);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(28,7,9);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(29,7,6);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(30,8,1);\n" +
                "INSERT INTO \"goal_krasota\" VALUES(31,9,1);").split(";");
    }

    /**
     * Returns the nine goal rows, ids 1 to 9, as ten elements, because a newline follows the final
     * semicolon and becomes its own whitespace-only element. The seed rows of goal_krasota use
     * exactly these ids in id_goal, so renumbering a goal here changes which krasota items it is
     * linked to. Running this method twice on one table fails on id 1 at the primary key. Each
     * element after the first begins with a newline, which SQL ignores. A new array is built on
     * each call, so a caller may change it freely.
     */
    public static String[] addGoal()
    {
        // Every row sets active to 1 explicitly, overriding the column default of 0, so all nine
        // seeded goals start with active 1. Any goal added later without naming active starts at 0
        // instead. The titles contain no quotes or semicolons, so both the positional three-value
        // insert and the split on semicolons keep each row as one whole statement. After these
        // rows, AUTOINCREMENT gives 10 to the next goal inserted without an id. Changing the
        // number or order of goal columns would break these inserts, since they name no columns.
        return ("INSERT INTO \"goal\" VALUES(1,'Снижение веса',1);\n" +
                "INSERT INTO \"goal\" VALUES(2,'Борьба с целлюлитом',1);\n" +
                "INSERT INTO \"goal\" VALUES(3,'Борьба с растяжками',1);\n" +
                "INSERT INTO \"goal\" VALUES(4,'Уход за лицом',1);\n" +
                "INSERT INTO \"goal\" VALUES(5,'Уход за волосами',1);\n" +
                "INSERT INTO \"goal\" VALUES(6,'Уход за ногтями',1);\n" +
                "INSERT INTO \"goal\" VALUES(7,'Стройная талия',1);\n" +
                "INSERT INTO \"goal\" VALUES(8,'Подтянутая попа',1);\n" +
                "INSERT INTO \"goal\" VALUES(9,'Тонус мышц',1);\n").split(";");
    }
}
