package com.elvetor.sit30.sql;

/**
 * Holds seed data as static methods only, with no instance state, so nothing needs to construct
 * this class to use it.
 */
public class first_create_db {

    // Seed rows for the plan_recepts table, split into single statements.
    public static String[] addPlan_recepts() {
        // Every row gives all six values in table order with no column list, so the table must
        // keep exactly six columns in this order. The first value is an explicit id that runs from
        // 94 to 519 without gaps, one per statement, which makes 426 rows.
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
        String[] sql_arr = sql.split(";");
        // String.split returns a new array on every call, so a caller may change or reorder its
        // entries without affecting later calls.
        return sql_arr;
    }
}
