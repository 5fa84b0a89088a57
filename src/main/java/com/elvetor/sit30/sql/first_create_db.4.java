package com.elvetor.sit30.sql;

/**
 * Holds fixed seed data as static methods only, with no fields. Each call builds its array anew
 * from the literal text, so changing the returned array does not affect later calls.
 */
public class first_create_db {

    /**
     * Provides the SQL statements that fill the plan_sports table with its rows.
     */
    public static String[] addPlan_sports() {
        // Every row gives all six columns by position, with no column list, so this text only fits
        // a table whose columns match that count and order. The first value is written out and
        // runs from 1 to 138 with no gaps or repeats. A new row should carry the next unused
        // number. The second value never decreases from one row to the next and runs from 1 to 30.
        // Each of its groups begins with a row whose third value is 1; for example, rows 1 to 6
        // all have second value 1, and row 1 has third value 1. Within a group the third values
        // are all different. The last three values are 0, NULL and 0 in every row. The table name
        // is in double quotes, which SQL reads as an identifier, not as a string literal.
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

        // Splitting on every semicolon makes no value in these rows able to hold a semicolon, even
        // inside quotes, or that statement would be cut in two. The 138 semicolons give 139
        // pieces. Each piece has lost its own semicolon, and every piece after the first starts
        // with the newline that followed the previous one. The last piece is just the final "\n".
        // String.split drops only trailing empty strings, so this whitespace-only entry stays in
        // the array. For example, piece 0 is "INSERT INTO \"plan_sports\" VALUES(1,1,1,0,NULL,0)",
        // piece 1 begins "\nINSERT ... VALUES(2,1,2,0,NULL,0)", and piece 138 is "\n". Whatever
        // runs these pieces has to accept or skip that blank last entry and the leading newlines.
        return query.split(";");
    }
}
