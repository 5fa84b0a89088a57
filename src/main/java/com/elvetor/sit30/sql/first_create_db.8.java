package com.elvetor.sit30.sql;

/**
 * Seed rows for a new database. Each method splits its INSERT text on ';' so each statement can
 * run on its own, which means no value may contain a semicolon or a statement would be cut in two.
 */
public class first_create_db {

    /**
     * VALUES names no columns, so every row must match the table's column order and count, seven
     * values here. The second value always equals the first, and the last is 100 plus the first,
     * so row 30 ends with 130. The sixth value cycles through 22 to 28 every seven rows.
     */
    public static String[] addMenu()
    {
        // The last statement has no closing ';', so the array holds exactly 30 statements and no
        // whitespace-only element. Every element after the first starts with a newline.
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
     * File names do not follow the id. Row 2 uses '3.html' and row 11 uses '19.html'. Each second
     * file name is the first with "_pro" before ".html". Only row 1 has a non-NULL third value.
     */
    public static String[] addKrasota()
    {
        // The text ends with ";\n", so the array ends with an element holding only a newline,
        // because String.split drops only empty trailing pieces. The same holds for addGroups and
        // addGoal.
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
     * Ids run 1 to 25 in order, with no gaps.
     */
    public static String[] addGroups()
    {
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
     * Second values run 1 to 9 and third values 1 to 11, staying within the ids that addGoal and
     * addKrasota insert. A new row here needs both ids to exist there.
     */
    public static String[] addGoal_krasota()
    {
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
     * Every row ends with 1. The array holds nine statements plus the trailing newline element.
     */
    public static String[] addGoal()
    {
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
