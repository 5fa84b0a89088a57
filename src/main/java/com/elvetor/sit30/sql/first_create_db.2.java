package com.elvetor.sit30.sql;

/**
 * Holds only static seed data. Nothing here opens or writes a database; the caller runs the
 * statements it gets back.
 */
public class first_create_db {

    /**
     * Returns the SQL insert statements for the recipes table, split into separate statements.
     */
    public static String[] addRecepts() {
        // Each row is a positional VALUES list with no column names. It relies on the table having
        // exactly seven columns in this order: id, title, description, two file names, then two
        // integers. Those integers are 1 and 0 in every row. Any change to the table's column
        // count or order has to be made in every row here as well.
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


        // String.split takes a regular expression, but ";" has no special meaning there, so this
        // splits on every literal semicolon. That includes one inside a quoted value. No value
        // above contains a semicolon. A new value with one would cut its INSERT in two and leave
        // two malformed statements.
        return sql.split(";");
    }
}
