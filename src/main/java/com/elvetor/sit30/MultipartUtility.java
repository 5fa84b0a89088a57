/*
 * Streams a multipart/form-data request body straight into the connection while the parts are
 * added. The constructor only configures the connection. The first addFormField, addFilePart or
 * finish opens the output stream through writer(), which connects, so addHeaderField is too late
 * after that. The order is: constructor, headers, any mix of fields and files, then finish once.
 */
package com.elvetor.sit30;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * A multipart/form-data POST over HttpURLConnection. Header fields go on the connection, so they
 * must be added before the first form field or file part; fields and files are written as they
 * are added, and finish() sends the request and returns the reply's lines. A status other than
 * 200 throws IOException.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private HttpURLConnection httpConn;
    private String charset;
    private OutputStream outputStream;
    private PrintWriter writer;

    public MultipartUtility(String requestURL, String charset) throws IOException {
        this.charset = charset;
        // The boundary is based on the current time, and no part's content is checked against it.
        boundary = "===" + System.currentTimeMillis() + "===";
        URL url = new URL(requestURL);
        httpConn = (HttpURLConnection) url.openConnection();
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        // The receiver splits the parts on this boundary: each part starts with "--" + boundary,
        // and finish writes "--" + boundary + "--".
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public void addHeaderField(String name, String value) {
        httpConn.setRequestProperty(name, value);
    }

    /**
     * Opens the stream on first use. Autoflush acts only on println, printf and format, not on
     * append, so the callers flush by hand.
     */
    private PrintWriter writer() throws IOException {
        if (writer == null) {
            outputStream = httpConn.getOutputStream();
            writer = new PrintWriter(new OutputStreamWriter(outputStream, charset), true);
        }
        return writer;
    }

    public void addFormField(String name, String value) throws IOException {
        // Part layout: delimiter line, headers, blank line, value, CRLF. Only this first line goes
        // through writer(); after it the writer field is set.
        writer().append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"").append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=" + charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String fileName = uploadFile.getName();
        writer().append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + fileName + "\"")
                .append(LINE_FEED);
        writer.append("Content-Type: " + URLConnection.guessContentTypeFromName(fileName)).append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        // This flush pushes the header text into outputStream before the raw file bytes are
        // written, so the two keep their order.
        writer.flush();

        // The file bytes bypass the writer, so they are sent without charset encoding.
        inet.copy(new FileInputStream(uploadFile), outputStream);
        outputStream.flush();

        // This CRLF ends the binary data before the next delimiter line.
        writer.append(LINE_FEED);
        writer.flush();
    }

    public List<String> finish() throws IOException {
        List<String> response = new ArrayList<String>();

        // If no part was added, writer() opens the stream here, and the body holds only the
        // closing line.
        writer().append("--" + boundary + "--").append(LINE_FEED);
        // Closing the writer also closes the output stream, which completes the request body.
        writer.close();

        int status = httpConn.getResponseCode();
        if (status == HttpURLConnection.HTTP_OK) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), charset));
            String line;
            while ((line = reader.readLine()) != null) {
                response.add(line);
            }
            reader.close();
            httpConn.disconnect();
        } else {
            // Only 200 counts as success. A 201 or 204 also throws.
            throw new IOException("Server returned non-OK status: " + status);
        }
        return response;
    }
}
