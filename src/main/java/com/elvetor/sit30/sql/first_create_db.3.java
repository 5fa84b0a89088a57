package com.elvetor.sit30.sql;

/**
 * Holds only static SQL seed data and keeps no state, so its methods can be called from anywhere
 * without creating an instance.
 */
public class first_create_db {

    //Список рецептов добавленных в версии 10 БД
    public static String[] addRecepts_vers9_10(){
        // Every row follows the same pattern: an explicit id, the same title repeated in two
        // columns, the same file name "<id>.html" repeated in two columns, then the constants 1
        // and 0. The ids run without gaps from 119 to 193, which gives 75 statements. A new row
        // should keep this column order and count. Its id should also keep the file name matching,
        // because each file name is built from the id. Titles may contain commas, as in "1,5%",
        // because they sit inside quotes. A semicolon anywhere in a title or file name would break
        // the split below. A single quote inside a title would end the SQL string early unless it
        // is doubled.
        String str = "INSERT INTO \"recepts\" VALUES(119, 'Омлет с цветной капустой и зеленью', 'Омлет с цветной капустой и зеленью', '119.html', '119.html', 1, 0);\n" +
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
        String[] strs = str.split(";");
        // A new array is built on each call, so a caller may change it without affecting later
        // calls. The statements are in id order, 119 first and 193 last.
        return strs;
    }

}
