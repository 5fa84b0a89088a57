package com.elvetor.sit30.sql;

/**
 * Holds only static members and no state, so its methods are called on the class and it never
 * needs an instance. The statements are built as a Java string literal and are not read from a
 * file. Editing the data therefore means editing this source, and every double quote around the
 * table name must stay escaped as \".
 */
public class first_create_db {

    // Returns the SQL statements which insert the plan_recepts rows, split into an array on semicolons.
    public static String[] addPlan_recepts_vers9_10() {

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

        // The returned array holds 216 elements, not 215. The 215 statements cover first values
        // 305 through 519, and each ends with ";\n". split(";") removes the semicolons and keeps
        // each newline at the front of the next piece. Element 0 is "INSERT INTO \"plan_recepts\"
        // VALUES(305, 101, 128, 1,NULL,0)". Element 1 starts with "\n" and then holds the 306 row.
        // The last element, index 215, is just "\n". split with the default limit drops only
        // trailing empty strings, and "\n" is not empty, so that element stays. A caller that runs
        // each element as a statement must trim it and skip any that are blank. Otherwise it sends
        // a whitespace-only string to the database. No element carries its own terminating
        // semicolon. split takes a regular expression, but ";" has no special meaning there, so it
        // matches only the literal character. This works only while no value inside a statement
        // contains a semicolon. A quoted text value holding one would be cut in two, and both
        // halves would fail to parse.
        String[] result = sql.split(";");
        return  result;
    }
}
