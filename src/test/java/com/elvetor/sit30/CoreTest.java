/*
 * Checks the app's local database helper and its server API directly, without screens. One pair of
 * tests creates assets_db fresh and upgrades a hand-built version 9 file to version 10, checking
 * tables, columns and the recipe rows the upgrade adds. The other pair signs in through the auth
 * call against Sit30Server, stores the token under token_auth as the app does, and then adds and
 * lists topics through App.getApiChat. Calls with a made-up or empty token must get CODE_NO_AUTH
 * and leave no topic behind.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.obj.AuthObj;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjPosts;
import com.elvetor.sit30.obj.PostsDatum;
import com.elvetor.sit30.sql.first_create_db;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.server.Sit30Server;
import stubs.signin.IdTokens;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Returns the first column of the first row as an int; the query must yield at least one row.
     */
    private static int count(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    private static boolean hasColumn(SQLiteDatabase db, String table, String column) {
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        boolean found = false;
        while (c.moveToNext()) {
            found |= c.getString(c.getColumnIndex("name")).equals(column);
        }
        c.close();
        return found;
    }

    @Test
    public void assetsDbCreateMakesVersion10Schema() {
        SQLiteDatabase db = new assets_db(RuntimeEnvironment.getApplication()).getWritableDatabase();
        assertEquals(10, db.getVersion());
        // Counts the app's own tables, leaving out the two that SQLite and Android add.
        assertEquals(21, count(db, "select count(*) from sqlite_master where type='table' and name not in ('android_metadata','sqlite_sequence')"));
        assertTrue(hasColumn(db, "menu", "menu5"));
        assertTrue(hasColumn(db, "days", "tip"));
        // LoadActivity's first-start row
        db.execSQL("insert into settings_db (_id, name, value, version, new_version, is_load) values (1, '', '', 0, ?, 1)", new Object[]{db.getVersion()});
        assertEquals(1, count(db, "select count(*) from settings_db"));
        db.close();
    }

    @Test
    public void assetsDbUpgradeFrom9AddsMenu5AndTheNewRecipes() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A version 9 file: the schema without menu5, a filled menu, no recipes past 118.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("sit30db.sqlite"), null);
        for (String sql : first_create_db.firstCreateSQL()) {
            // Dropping the menu5 column from the creation SQL gives the version 9 layout.
            old.execSQL(sql.replace(", menu5 INTEGER", ""));
        }
        for (int day = 1; day <= 30; day++) {
            // For each of the 30 days, menu1 is set to the day number.
            old.execSQL("insert into menu (day, menu1) values (?, ?)", new Object[]{day, day});
        }
        old.setVersion(9);
        old.close();

        SQLiteDatabase db = new assets_db(ctx).getWritableDatabase();
        assertEquals(10, db.getVersion());
        // count() reads the single value, here day 17's new menu5.
        assertEquals(117, count(db, "select menu5 from menu where day=17"));
        assertEquals(75, count(db, "select count(*) from recepts where _id between 119 and 193"));
        assertEquals(215, count(db, "select count(*) from plan_recepts where day between 101 and 130"));
        // every new plan row naming a recipe past 118 finds it among the recipes the upgrade brought
        assertEquals(0, count(db, "select count(*) from plan_recepts p left join recepts r on r._id=p.id_recept where p.id_recept > 118 and r._id is null"));
        db.close();
    }

    /** Signs in through the app's auth.php call and keeps the token as AuthActivity does. */
    private String signIn(Context ctx) throws Exception {
        Sit30Server.start();
        AuthObj auth = App.getApiChat().getAuth(Installation.id(ctx),
                IdTokens.unsigned("https://accounts.google.com", "core@example.com", "Ника")).execute().body();
        // Stored under the key AuthActivity uses, so getToken_auth returns what later calls send.
        Utils.saveText(ctx, "token_auth", auth.getDevice().getToken());
        return Utils.getToken_auth();
    }

    @Test
    public void addedPostComesBackInTheTopicList() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String token = signIn(ctx);
        String id = Installation.id(ctx);

        ObjChat0 added = App.getApiChat().addPost(id, token, "Утренняя зарядка", "Кто со мной?", true,
                Utils.getJsonLocale(ctx)).execute().body();
        // Code 0 is the server's success answer throughout these tests.
        assertEquals(0, added.getCode());

        ObjPosts list = App.getApiChat().getPostsList(id, token, "", "", "ru", "Europe/Moscow", "x", "y", "35", 1).execute().body();
        assertEquals(0, list.getCode());
        assertEquals("Ника", list.getMyName());
        PostsDatum found = null;
        for (PostsDatum p : list.getData()) {
            if (p.getTitle().equals("Утренняя зарядка")) found = p;
        }
        assertEquals("Кто со мной?", found.getMsg());
        assertEquals(1, found.getIsPro());
        // The author gets the edit flag on their own topic.
        assertTrue(found.getIs_edit_user_moderator());
    }

    @Test
    public void callsWithoutValidTokenAreRefusedAndStoreNothing() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String token = signIn(ctx);
        String id = Installation.id(ctx);

        // A made-up token must get CODE_NO_AUTH.
        ObjChat0 refused = App.getApiChat().addPost(id, "not-a-token", "Чужая тема", "", false, "ru").execute().body();
        assertEquals(Sit30Server.CODE_NO_AUTH, refused.getCode());

        // the diary sync as Synch posts it, signed out
        Utils.saveText(ctx, "token_auth", "");
        // The diary sync posted through inet.getPost with no stored token must be refused in the
        // same way.
        String answer = inet.getPost(ctx, ctx.getString(R.string.GET_SYNCH), "{\"table\":\"meals\",\"version\":0,\"meals\":[]}");
        assertEquals(Sit30Server.CODE_NO_AUTH, new JSONObject(answer).getInt("code"));

        ArrayList<String> titles = new ArrayList<>();
        // The list, fetched with the valid token, must not contain the refused title.
        for (PostsDatum p : App.getApiChat().getPostsList(id, token, "", "", "ru", "", "", "", "", 1).execute().body().getData()) {
            titles.add(p.getTitle());
        }
        assertFalse(titles.contains("Чужая тема"));
    }
}
