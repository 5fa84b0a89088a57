/*
 * Shows and edits the messages of one chat topic, talking to the server through App.getApiChat()
 * with the device id and auth token on every call. onCreate wires the list, the send, reply and
 * picture buttons and a broadcast receiver, sends any pictures handed over in the extras, then
 * loads the newest page. Older pages load when the list is scrolled to its top, with mLoading and
 * mHasOlder keeping to one fetch at a time and stopping once the server returns nothing. A long
 * tap offers per-message actions whose answers go through the shared Answer callback, which
 * changes the row locally and redraws the list.
 */
package com.elvetor.sit30;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.base.ChatActivityBase;
import com.elvetor.sit30.listview.PagingBaseAdapter;
import com.elvetor.sit30.obj.ObjChat;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjChatImage;
import com.elvetor.sit30.obj.ObjFav;
import com.elvetor.sit30.obj.ObjImages;
import com.elvetor.sit30.obj.ObjLike;
import com.elvetor.sit30.obj.ObjPoint;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Messages of one topic (extras from PostActivity, SplashActivity's chat link or a chat
 * notification). The newest page loads first (tip "0"); scrolling to the top loads the page before
 * the first shown message (tip "1", first_id). Finishes on "CLOSE_CHAT_ACTIVITY" and reloads on
 * ChatActivityBase.SOMETHING_HAPPENED.
 */
public class ChatActivity extends ChatActivityBase {

    private static final String TAG = "ChatActivity";
    /**
     * Request code of the picture picker, matched in onActivityResult.
     */
    private static final int SELECT_IMAGES = 31;

    /**
     * mId_post is the topic sent with every list, send and point call; mId_chat_first, when above
     * 0, is the message the first newest-page load scrolls to.
     */
    int mId_post, mId_chat_first;
    /**
     * Either flag adds the delete, ban and block actions for other people's messages.
     */
    boolean mIsAdmin, mIsModerator;
    String android_id, token_auth;

    ChatAdapter adapter;
    ListView lvChat;
    EditText etMsg;
    LinearLayout llReply;
    TextView tvReply;

    // the message being answered; 0 / "" when none
    int mId_parent = 0, mId_user_parent = 0;
    String mMsg_parent = "";

    /**
     * mLoading stops the scroll listener from starting another fetch while one is in flight;
     * mHasOlder turns false once an older page comes back empty.
     */
    boolean mLoading = false, mHasOlder = true;
    BroadcastReceiver br;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mId_post = intent.getIntExtra("id_post", 0);
        mId_chat_first = intent.getIntExtra("id_chat_first", 0);
        mIsAdmin = intent.getBooleanExtra("is_admin", false);
        mIsModerator = intent.getBooleanExtra("is_moderator", false);
        android_id = Installation.id(this);
        token_auth = Utils.getToken_auth();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(intent.getStringExtra("title"));
        }
        ((TextView) findViewById(R.id.tv_post_msg)).setText(intent.getStringExtra("post_msg"));

        // The adapter is set before any load, so loadChat can always read adapter.getCount().
        lvChat = findViewById(R.id.lv_chat);
        adapter = new ChatAdapter();
        lvChat.setAdapter(adapter);
        lvChat.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's ObjChat drives which actions are offered.
                actionItems(adapter.getItem(position));
                // Returning true consumes the long tap, so no normal click follows it.
                return true;
            }
        });
        lvChat.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // the user reached the oldest shown message: fetch the page before it
                if (firstVisibleItem == 0 && totalItemCount > 0 && visibleItemCount < totalItemCount && mHasOlder && !mLoading) {
                    loadChat(true);
                }
            }
        });

        etMsg = findViewById(R.id.et_msg);
        llReply = findViewById(R.id.ll_reply);
        tvReply = findViewById(R.id.tv_reply);
        findViewById(R.id.b_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        findViewById(R.id.b_reply_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null clears the reply fields and hides the reply bar.
                setReply(null);
            }
        });
        findViewById(R.id.b_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                // EXTRA_ALLOW_MULTIPLE lets the picker return several pictures, which arrive as
                // ClipData in onActivityResult.
                pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(pick, SELECT_IMAGES);
            }
        });

        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                // Only the two actions in the filter below arrive here, so anything but
                // CLOSE_CHAT_ACTIVITY is SOMETHING_HAPPENED and reloads the newest page.
                if ("CLOSE_CHAT_ACTIVITY".equals(i.getAction())) {
                    finish();
                } else {
                    loadChat(false);
                }
            }
        };
        IntentFilter filter = new IntentFilter("CLOSE_CHAT_ACTIVITY");
        filter.addAction(SOMETHING_HAPPENED);
        // The RECEIVER_NOT_EXPORTED flag exists from API 33 (TIRAMISU), so older systems register
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApiModelOutline.registerReceiver(this, br, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(br, filter);
        }

        // images shared to the app and handed over by PostActivity
        ArrayList<Uri> uris = new ArrayList<>();
        // A single shared picture comes as URI, several as URIS; both sets go out together as one
        // message.
        if (intent.getBooleanExtra("is_image", false)) {
            uris.add((Uri) intent.getParcelableExtra("URI"));
        }
        if (intent.getBooleanExtra("is_image_multiple", false)) {
            uris.addAll(intent.<Uri>getParcelableArrayListExtra("URIS"));
        }
        if (!uris.isEmpty()) sendImages(uris);

        // Runs after sendImages has only started its thread, so the newest page may load before
        // the pictures arrive; sendImages reloads again when its message is accepted.
        loadChat(false);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; the receiver lives exactly as long as the
        // activity.
        unregisterReceiver(br);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_IMAGES) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                // Several picked pictures come as ClipData; a single one may come only as
                // getData().
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        uris.add(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                if (!uris.isEmpty()) sendImages(uris);
            }
            // Returning here keeps the picker result away from the superclass.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * older=false reloads the newest page and scrolls to id_chat_first (once) or to the end;
     * older=true puts the page before the first shown message on top.
     */
    void loadChat(final boolean older) {
        // Set before the request and cleared in both callbacks, so a failed or empty answer still
        // lets the next scroll fetch again.
        mLoading = true;
        // The oldest shown message's id anchors the older page; with an empty list or a
        // newest-page load the anchor is 0.
        final int first_id = (older && adapter.getCount() > 0) ? adapter.getItem(0).getId() : 0;
        App.getApiChat().getChatList(android_id, token_auth, mId_post, older ? "1" : "0", first_id, 0, 0, null, Utils.getJsonLocale(this)).enqueue(new Callback<List<ObjChat>>() {
            @Override
            public void onResponse(Call<List<ObjChat>> call, Response<List<ObjChat>> response) {
                mLoading = false;
                List<ObjChat> list = response.body();
                // A null body (an HTTP error) shows the error toast and leaves the shown list
                // unchanged.
                if (list == null) {
                    Toast.makeText(ChatActivity.this, LC.getString("loading_error", R.string.loading_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (older) {
                    // An empty older page means the start of the topic, so the scroll listener
                    // stops asking.
                    mHasOlder = !list.isEmpty();
                    adapter.addMoreItems(list);
                    // With the new page on top, the former first message now sits at index
                    // list.size(); e.g. 20 older messages put it at 20, keeping the reader's
                    // place.
                    lvChat.setSelection(list.size());
                    return;
                }
                adapter.removeAllItems();
                adapter.addMoreItemsEnd(list);
                // Without a target message the list scrolls to the last, newest row.
                int pos = adapter.getCount() - 1;
                if (mId_chat_first > 0) {
                    // The adapter was just cleared, so an index in list is also the adapter
                    // position; if the target is absent, pos stays at the end.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == mId_chat_first) pos = i;
                    }
                    // Cleared so that later reloads, such as after sending, scroll to the end
                    // instead.
                    mId_chat_first = 0;
                }
                lvChat.setSelection(pos);
            }

            @Override
            public void onFailure(Call<List<ObjChat>> call, Throwable t) {
                mLoading = false;
                Toast.makeText(ChatActivity.this, LC.getString("loading_error", R.string.loading_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * An empty text sends nothing. The reply fields go along when a reply is set.
     */
    void sendMessage() {
        // The text is trimmed, so a message of only spaces counts as empty.
        final String msg = etMsg.getText().toString().trim();
        if (msg.isEmpty()) return;
        App.getApiChat().sendMessageChat(android_id, token_auth, mId_post, msg, mId_parent, mId_user_parent, mMsg_parent).enqueue(new Callback<ObjChat0>() {
            @Override
            public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                // Only code 0 counts as sent; then the field and reply are cleared and the newest
                // page is reloaded to show the new message.
                if (response.body() != null && response.body().getCode() == 0) {
                    etMsg.setText("");
                    setReply(null);
                    loadChat(false);
                } else {
                    showError(response.body(), "chat_send_failed", R.string.chat_send_failed);
                }
            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                showError(null, "chat_send_failed", R.string.chat_send_failed);
            }
        });
    }

    /**
     * Uploads each picture (upload_photo), then sends them all as one message (add_chat_images)
     * with img / img_min as JSON lists of {"path": …}. Uploads block, so this runs off the main
     * thread.
     */
    void sendImages(final List<Uri> uris) {
        // The caption is read on the main thread before the worker thread starts, since views must
        // not be touched off it.
        final String msg = etMsg.getText().toString().trim();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ObjImages> img = new ArrayList<>();
                List<ObjImages> img_min = new ArrayList<>();
                try {
                    for (Uri uri : uris) {
                        // Each picture is copied to a temporary cache file because the multipart
                        // body is built from a File.
                        File file = copyToCache(uri);
                        MediaType text = MediaType.parse("text/plain");
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(),
                                RequestBody.create(file, MediaType.parse("image/*")));
                        // execute() runs the upload synchronously on this worker thread, one
                        // picture after another.
                        ObjChatImage answer = App.getApiChat().uploadImage(
                                RequestBody.create(android_id, text), RequestBody.create(token_auth, text),
                                RequestBody.create(file.getName(), text), RequestBody.create("1", text),
                                RequestBody.create(String.valueOf(mId_post), text), filePart).execute().body();
                        // The temporary copy is deleted right after the upload, whatever the
                        // answer.
                        file.delete();
                        // Any failed upload ends the whole batch with one error toast, and the
                        // pictures uploaded before it are not sent in a message.
                        if (answer == null || answer.getCode() != 0) throw new Exception("upload_photo failed");
                        // img and img_min stay in step: entry k of each belongs to picture k.
                        img.add(new ObjImages(answer.getImg()));
                        img_min.add(new ObjImages(answer.getImgMin()));
                    }
                } catch (Exception e) {
                    inet.Logd(TAG, "sendImages: " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showError(null, "chat_send_failed", R.string.chat_send_failed);
                        }
                    });
                    return;
                }
                final String json = new Gson().toJson(img);
                final String json_min = new Gson().toJson(img_min);
                // The message call and its callbacks touch views, so they are started from the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        App.getApiChat().sendMessageImagesChat(android_id, token_auth, mId_post, msg, mId_parent, mId_user_parent, mMsg_parent, json, json_min).enqueue(new Callback<ObjChat0>() {
                            @Override
                            public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                                if (response.body() != null && response.body().getCode() == 0) {
                                    // The field is cleared only when its text went along with the
                                    // pictures.
                                    if (!msg.isEmpty()) etMsg.setText("");
                                    setReply(null);
                                    loadChat(false);
                                } else {
                                    showError(response.body(), "chat_send_failed", R.string.chat_send_failed);
                                }
                            }

                            @Override
                            public void onFailure(Call<ObjChat0> call, Throwable t) {
                                showError(null, "chat_send_failed", R.string.chat_send_failed);
                            }
                        });
                    }
                });
            }
        }).start();
    }

    private File copyToCache(Uri uri) throws Exception {
        // createTempFile gives each copy a unique chat_….jpg name in the cache, so several uploads
        // do not overwrite one another.
        File file = File.createTempFile("chat_", ".jpg", getCacheDir());
        // try-with-resources closes the output file even when copying fails; the exception goes to
        // sendImages.
        try (OutputStream out = new FileOutputStream(file)) {
            inet.copy(getContentResolver().openInputStream(uri), out);
        }
        return file;
    }

    void setReply(ObjChat item) {
        mId_parent = item == null ? 0 : item.getId();
        mId_user_parent = item == null ? 0 : item.getIdUser();
        mMsg_parent = item == null ? "" : item.getMsg();
        // The reply bar shows the answered message as "name: text".
        tvReply.setText(item == null ? "" : item.getName() + ": " + item.getMsg());
        llReply.setVisibility(item == null ? View.GONE : View.VISIBLE);
    }

    private void showError(ObjChat0 answer, String key, int res) {
        // The server's own error text wins when present and non-empty; otherwise the localized
        // fallback for key is shown.
        String text = (answer != null && answer.getError() != null && !answer.getError().isEmpty()) ? answer.getError() : LC.getString(key, res);
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Long tap: reply, like, favourite, points for everyone; edit for the author; delete for the
     * author, an admin or a moderator; complain about another's message; ban and block for admins
     * and moderators.
     */
    void actionItems(final ObjChat item) {
        // A null owner flag counts as not the author.
        final boolean isOwner = Boolean.TRUE.equals(item.getIsOwner());
        final boolean isStaff = mIsAdmin || mIsModerator;
        final ArrayList<String> names = new ArrayList<>();
        // ids runs parallel to names, so the dialog's position maps to a fixed action whatever was
        // left out; e.g. for another user's message with no staff rights the list is 1, 2, 3, 4,
        // 7, and position 4 means complain.
        final ArrayList<Integer> ids = new ArrayList<>();
        names.add(LC.getString("chat_reply", R.string.chat_reply)); ids.add(1);
        names.add(LC.getString("chat_like", R.string.chat_like)); ids.add(2);
        names.add(LC.getString("chat_fav", R.string.chat_fav)); ids.add(3);
        names.add(LC.getString("chat_point", R.string.chat_point)); ids.add(4);
        if (isOwner) {
            names.add(LC.getString("edit_spisok", R.string.edit_spisok)); ids.add(5);
        }
        if (isOwner || isStaff) {
            names.add(LC.getString("delete_record", R.string.delete_record)); ids.add(6);
        }
        if (!isOwner) {
            names.add(LC.getString("chat_appeal", R.string.chat_appeal)); ids.add(7);
        }
        if (isStaff && !isOwner) {
            // The label follows the author's current ban state, and banUser flips that state.
            names.add(item.getIsBan() == 1 ? LC.getString("chat_unban", R.string.chat_unban) : LC.getString("chat_ban", R.string.chat_ban)); ids.add(8);
            names.add(LC.getString("chat_block", R.string.chat_block)); ids.add(9);
        }

        new AlertDialog.Builder(this)
                .setTitle(item.getName())
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (ids.get(which)) {
                            case 1: setReply(item); etMsg.requestFocus(); break;
                            case 2: setLike(item); break;
                            case 3: setFav(item); break;
                            case 4: setPoint(item); break;
                            case 5: askText(item.getName(), item.getMsg(), new TextListener() {
                                        public void onText(String text) { editMessage(item, text); }
                                    });
                                break;
                            case 6: confirmDelete(item); break;
                            case 7: askText(LC.getString("chat_appeal", R.string.chat_appeal), "", new TextListener() {
                                        public void onText(String text) { sendAppeal(item, text); }
                                    });
                                break;
                            case 8: banUser(item); break;
                            case 9: blockUser(item); break;
                        }
                    }
                }).show();
    }

    /**
     * Receives the trimmed text from askText when Save is pressed.
     */
    interface TextListener {
        void onText(String text);
    }

    private void askText(String title, String text, final TextListener listener) {
        final EditText et = new EditText(this);
        et.setText(text);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(et)
                .setPositiveButton(LC.getString("save", R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel has no listener, so the callback runs only on Save, possibly with
                        // an empty string.
                        listener.onText(et.getText().toString().trim());
                    }
                })
                .setNegativeButton(LC.getString("cancel", R.string.cancel), null)
                .show();
    }

    /** Runs the change on a code-0 answer, or shows the failure. */
    private abstract class Answer<T> implements Callback<T> {
        /**
         * Lets each subclass read the result code from its own answer type.
         */
        abstract int code(T body);

        abstract void ok(T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.body() != null && code(response.body()) == 0) {
                ok(response.body());
                // Redraws the list so the changes ok() made to the ObjChat row show up.
                adapter.notifyDataSetChanged();
            } else {
                // The server's error text is not used here; any non-zero code or null body shows
                // the generic chat_failed message.
                showError(null, "chat_failed", R.string.chat_failed);
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            showError(null, "chat_failed", R.string.chat_failed);
        }
    }

    private abstract class Answer0 extends Answer<ObjChat0> {
        int code(ObjChat0 body) { return body.getCode(); }
    }

    void setLike(final ObjChat item) {
        // The request asks for the opposite of the current state; a null like flag counts as not
        // liked, so 1 is sent.
        final boolean like = !Boolean.TRUE.equals(item.getIsLike());
        App.getApiChat().setLike(android_id, token_auth, item.getId(), item.getIdUser(), like ? 1 : 0).enqueue(new Answer<ObjLike>() {
            int code(ObjLike body) { return body.getCode(); }

            void ok(ObjLike body) {
                item.setIsLike(like);
                // The counter moves by one only after the server accepts, keeping it in step with
                // the flag.
                item.setCntLike(item.getCntLike() + (like ? 1 : -1));
            }
        });
    }

    void setFav(final ObjChat item) {
        final boolean fav = !Boolean.TRUE.equals(item.getIsFavorite());
        App.getApiChat().setFav(android_id, token_auth, item.getId(), fav ? 1 : 0).enqueue(new Answer<ObjFav>() {
            int code(ObjFav body) { return body.getCode(); }

            void ok(ObjFav body) {
                item.setIsFavorite(fav);
                item.setCntFavorite(item.getCntFavorite() + (fav ? 1 : -1));
            }
        });
    }

    void setPoint(final ObjChat item) {
        final boolean point = !Boolean.TRUE.equals(item.getIsPoint());
        // Unlike a like, the point call also carries the topic id.
        App.getApiChat().setPoint(android_id, token_auth, mId_post, item.getId(), item.getIdUser(), point ? 1 : 0).enqueue(new Answer<ObjPoint>() {
            int code(ObjPoint body) { return body.getCode(); }

            void ok(ObjPoint body) {
                item.setIsPoint(point);
                item.setCntPoint(item.getCntPoint() + (point ? 1 : -1));
            }
        });
    }

    void editMessage(final ObjChat item, final String msg) {
        // An emptied edit is dropped without a request.
        if (msg.isEmpty()) return;
        App.getApiChat().editMessageChat(android_id, token_auth, item.getId(), msg).enqueue(new Answer0() {
            void ok(ObjChat0 body) {
                item.setMsg(msg);
            }
        });
    }

    void confirmDelete(final ObjChat item) {
        new AlertDialog.Builder(this)
                .setTitle(item.getName())
                .setMessage(LC.getString("quest_del", R.string.quest_del))
                .setPositiveButton(LC.getString("yes", R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        App.getApiChat().delItemChat(android_id, token_auth, item.getId()).enqueue(new Answer0() {
                            void ok(ObjChat0 body) {
                                for (int i = 0; i < adapter.getCount(); i++) {
                                    // The row is matched by reference, so if the list was reloaded
                                    // while the request ran, no row is removed here.
                                    if (adapter.getItem(i) == item) { adapter.remove(i); break; }
                                }
                            }
                        });
                    }
                })
                .setNegativeButton(LC.getString("not", R.string.not), null)
                .show();
    }

    void sendAppeal(ObjChat item, String comment) {
        // The complaint carries a copy of the message (author, text, date) together with the
        // user's comment, which may be empty.
        App.getApiChat().sendAppeal(android_id, token_auth, item.getId(), item.getIdUser(), item.getName(), item.getMsg(), item.getDt(), comment).enqueue(new Answer0() {
            void ok(ObjChat0 body) {
                Toast.makeText(ChatActivity.this, LC.getString("chat_appeal_sent", R.string.chat_appeal_sent), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void banUser(final ObjChat item) {
        // Toggles from the current state: 1 becomes 0 (unban), anything else becomes 1.
        final int ban = item.getIsBan() == 1 ? 0 : 1;
        App.getApiChat().banUser(android_id, token_auth, item.getIdUser(), ban).enqueue(new Answer0() {
            void ok(ObjChat0 body) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    // Every shown message of the same author gets the new state, so the next long
                    // tap on any of them shows the right ban label.
                    if (adapter.getItem(i).getIdUser() == item.getIdUser()) adapter.getItem(i).setIsBan(ban);
                }
                Toast.makeText(ChatActivity.this, LC.getString("chat_done", R.string.chat_done), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void blockUser(ObjChat item) {
        // Always sends 1; the newest page is then reloaded instead of the rows being changed
        // locally.
        App.getApiChat().blockUser(android_id, token_auth, item.getIdUser(), 1).enqueue(new Answer0() {
            void ok(ObjChat0 body) {
                Toast.makeText(ChatActivity.this, LC.getString("chat_done", R.string.chat_done), Toast.LENGTH_SHORT).show();
                loadChat(false);
            }
        });
    }

    /**
     * A tap on a picture opens PreviewActivity: the gallery (tip 3) for a message with several
     * pictures, otherwise the single picture. PreviewActivity shows the img_chat_min extra for chat
     * pictures, so the full picture goes there.
     */
    void openPreview(ObjChat item, List<ObjImages> full, int index) {
        Intent i = new Intent(this, PreviewActivity.class);
        i.putExtra("title", item.getName());
        i.putExtra("avatar", 0);
        // The id joins message id and picture index, e.g. message 57 picture 2 gives "57_2".
        i.putExtra("id", item.getId() + "_" + index);
        i.putExtra("img_url", full.get(index).getPath());
        i.putExtra("img_chat_min", full.get(index).getPath());
        // tip 3 and the images JSON are added only for several pictures; a single picture goes as
        // img_url alone.
        if (full.size() > 1) {
            i.putExtra("tip", 3);
            i.putExtra("images", new Gson().toJson(full));
        }
        startActivity(i);
    }

    /** Pictures of a message: its JSON list, or its single picture, or none. */
    static List<ObjImages> images(String json, String single) {
        List<ObjImages> list = null;
        if (json != null && !json.isEmpty()) {
            // A parse that yields null, or an absent JSON, falls back to an empty list below.
            list = new Gson().fromJson(json, new TypeToken<List<ObjImages>>() {}.getType());
        }
        if (list == null) list = new ArrayList<>();
        // The single picture is used only when the JSON gave none; e.g. json "" and single "a.jpg"
        // give a one-element list.
        if (list.isEmpty() && single != null && !single.isEmpty()) list.add(new ObjImages(single));
        return list;
    }

    class ChatAdapter extends PagingBaseAdapter<ObjChat> {

        @Override
        public int getCount() {
            // items is the list held by PagingBaseAdapter, which loadChat fills and empties.
            return items.size();
        }

        @Override
        public ObjChat getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The message id serves as the row id.
            return items.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView != null ? convertView : LayoutInflater.from(ChatActivity.this).inflate(R.layout.chat_item_msg, parent, false);
            final ObjChat item = getItem(position);
            ((TextView) v.findViewById(R.id.tv_chat_name)).setText(item.getName());
            // the author as the name dialog and the avatar set them: picture, city, weight and height if shown
            String avatar = item.getImgPath();
            // A null path makes Picasso skip the request and show the empty-avatar placeholder.
            Picasso.get().load(avatar == null || avatar.isEmpty() ? null : avatar).placeholder(R.drawable.chat_avatar_empty)
                    .into((ImageView) v.findViewById(R.id.iv_chat_avatar));
            String about = item.getCity() == null ? "" : item.getCity();
            if (item.isIsShowVes() && item.getVes() != null) {
                // Weight appears only when the author shows it and it is non-null; height needs
                // only its show flag.
                about += "   " + LC.formatString("chat_ves", R.string.chat_ves, item.getVes(), item.getSuperVes());
            }
            if (item.isIsShowRost()) about += "   " + LC.formatString("chat_rost", R.string.chat_rost, item.getRost());
            TextView tvAbout = v.findViewById(R.id.tv_chat_about);
            // Trimming drops the leading spaces when the city is missing, and an all-empty line
            // hides the view.
            tvAbout.setText(about.trim());
            tvAbout.setVisibility(about.trim().isEmpty() ? View.GONE : View.VISIBLE);
            ((TextView) v.findViewById(R.id.tv_chat_msg)).setText(item.getMsg());

            TextView tvParent = v.findViewById(R.id.tv_chat_parent);
            // The quoted parent line is shown only for replies, those with idParent above 0.
            tvParent.setVisibility(item.getIdParent() > 0 ? View.VISIBLE : View.GONE);
            tvParent.setText(item.getNameParent() + ": " + item.getMsgParent());

            ((TextView) v.findViewById(R.id.tv_chat_info)).setText(item.getDt()
                    + "   " + (Boolean.TRUE.equals(item.getIsLike()) ? "♥ " : "♡ ") + item.getCntLike()
                    + "   ★ " + item.getCntFavorite() + "   ✚ " + item.getCntPoint());

            LinearLayout llImages = v.findViewById(R.id.ll_chat_images);
            // Rows are recycled, so thumbnails left from the previous message must be removed
            // first.
            llImages.removeAllViews();
            final List<ObjImages> full = images(item.getImgChatJson(), item.getImgChat());
            List<ObjImages> min = images(item.getImgChatMinJson(), item.getImgChatMin());
            // 96 dp turned into pixels; e.g. density 2.0 gives 192 px per thumbnail.
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            for (int k = 0; k < full.size(); k++) {
                final int index = k;
                ImageView iv = new ImageView(ChatActivity.this);
                iv.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setPadding(0, 4, 4, 0);
                // The small copy is used when one exists at the same index, otherwise the full
                // picture.
                Picasso.get().load((k < min.size() ? min : full).get(k).getPath()).into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap always hands over the full pictures and the captured index, not
                        // the thumbnails.
                        openPreview(item, full, index);
                    }
                });
                llImages.addView(iv);
            }
            return v;
        }
    }
}
