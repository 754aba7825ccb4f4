/*
 * Exports a colour quality-control report to an Excel workbook with the jxl library, opens such a
 * file in another app, reads standard and batch spectra from a sectioned key=value text file, and
 * collects matching files from a directory tree. write2Excel lays out a fixed header block for the
 * standard sample, then one row per batch item. Its column positions shift by one when DEType is
 * 1, because that layout adds a dE*cmc column, and getWritableCellFormat builds the blue or red
 * conclusion format. getColorDeviation separately joins a DeInfo's dL, dA and dB text. write2Excel
 * and read print and swallow their errors, so callers see no exception.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dorvirio.fabriexpert.model.beans.ExcelBatch;
import com.dorvirio.fabriexpert.model.beans.ExcelBatchItem;
import com.dorvirio.fabriexpert.model.beans.ExcelReportModel;
import com.dorvirio.fabriexpert.model.beans.QtxItemBean;
import com.dorvirio.fabriexpert.net.core.model.qc.DeInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class FileUtils {

    /**
     * Opens the file in whichever app handles the Excel MIME type. The content Uri comes from
     * FileProvider with the authority package name + .fileprovider, and getUriForFile throws
     * IllegalArgumentException if no provider with that authority covers the file's directory.
     */
    public static void openExcelFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Lets the receiving app read the content Uri without holding storage permission itself.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String type = "application/vnd.ms-excel";
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }

    /**
     * Joins the dL, dA and dB strings that are not blank, with commas and in that order; null or
     * whitespace-only strings are skipped. Example: dL X, dA blank, dB Y gives X,Y. With none
     * present, the result is a single full-width dash.
     */
    public static String getColorDeviation(DeInfo deInfo) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(deInfo.dLStr) && !TextUtils.isEmpty(deInfo.dLStr.trim())) {
            builder.append(deInfo.dLStr);
            builder.append(",");
        }
        if (!TextUtils.isEmpty(deInfo.dAStr) && !TextUtils.isEmpty(deInfo.dAStr.trim())) {
            builder.append(deInfo.dAStr);
            builder.append(",");
        }
        if (!TextUtils.isEmpty(deInfo.dBStr) && !TextUtils.isEmpty(deInfo.dBStr.trim())) {
            builder.append(deInfo.dBStr);
            builder.append(",");
        }
        // Removes the trailing comma left after the last appended part.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        } else {
            builder.append("－");
        }
        return builder.toString();
    }

    public static void write2Excel(File file, ExcelReportModel model, int maxBatchCount) {
        WritableWorkbook report = null;
        try {
            // Nothing is saved until report.write() near the end; close() in finally then releases
            // the file.
            report = Workbook.createWorkbook(file);
            WritableSheet qcReport = report.createSheet(model.isChinese ? "品控报告" : "QC Report", 0);
            qcReport.setRowView(0, 16 * 50);
            qcReport.setColumnView(0, 12);//设置列的宽度
            // With 3 batches and maxBatchCount 2, row is 3*2+11 = 17, so rows 1 to 16 get their
            // height set; data rows past that count keep the default height.
            int row = model.data == null ? 10 : model.data.size() * maxBatchCount + 11;
            for (int i = 1; i < row; i++) {//设置行高
                qcReport.setRowView(i, 10 * 50, false);
                // The same index i also sets a column width, so the Partial column (11 with CMC,
                // 10 without) gets the wide width, and every other column in range gets 11 or 10.
                if (model.DEType == 1) {//CMC
                    if (i == 11) {
                        qcReport.setColumnView(i, model.isChinese ? 17 : 28);//设置列的宽度
                    } else {
                        qcReport.setColumnView(i, 11);//设置列的宽度
                    }
                } else {//ΔE
                    if (i == 10) {
                        qcReport.setColumnView(i, model.isChinese ? 17 : 28);//设置列的宽度
                    } else {
                        qcReport.setColumnView(i, 10);//设置列的宽度
                    }
                }
            }
            WritableFont.FontName songTi = WritableFont.createFont("宋体");
            WritableCellFormat titleFormat = new WritableCellFormat(new WritableFont(songTi, 12, WritableFont.BOLD));
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            titleFormat.setWrap(true);
            // Last column of the table: CMC inserts the dE*cmc column, so the table spans columns
            // 0-11 instead of 0-10, and the title and merged info cells stretch to it.
            int mergeTitleLevel;
            if (model.DEType == 1) {//CMC
                mergeTitleLevel = 11;
            } else {//ΔE
                mergeTitleLevel = 10;
            }
            qcReport.mergeCells(0, 0, mergeTitleLevel, 0);
            qcReport.addCell(new Label(0, 0, model.title, titleFormat));
            WritableFont subTitleFontFormat = new WritableFont(new WritableFont(songTi, 11, WritableFont.BOLD));
            WritableCellFormat subTitleCellFormat = new WritableCellFormat(subTitleFontFormat);
            subTitleCellFormat.setAlignment(Alignment.CENTRE);
            subTitleCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            qcReport.addCell(new Label(0, 1, model.isChinese ? "· 标准样" : "· Standard", subTitleCellFormat));
            WritableFont tableTitleFormat = new WritableFont(new WritableFont(songTi, 11));
            tableTitleFormat.setColour(Colour.BLACK);
            WritableCellFormat tableTitleFormatCellFormat = new WritableCellFormat(tableTitleFormat);
            tableTitleFormatCellFormat.setAlignment(Alignment.CENTRE);
            tableTitleFormatCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            tableTitleFormatCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);
            // Rows 2 to 4 hold the standard sample info. Label cells merge columns 0-1 and values
            // merge up to mergeTitleLevel, while row 3 splits into equipment (2-7), a time label
            // at 8 and the time from 9.
            qcReport.mergeCells(0, 2, 1, 2);
            qcReport.addCell(new Label(0, 2, model.isChinese ? "标准样" : "Standard", tableTitleFormatCellFormat));
            qcReport.mergeCells(2, 2, mergeTitleLevel, 2);
            qcReport.addCell(new Label(2, 2, model.lab, tableTitleFormatCellFormat));
            qcReport.mergeCells(0, 3, 1, 3);
            qcReport.addCell(new Label(0, 3, model.isChinese ? "测试设备" : "Conditions", tableTitleFormatCellFormat));
            qcReport.mergeCells(2, 3, 7, 3);
            qcReport.addCell(new Label(2, 3, model.measureEquipment, tableTitleFormatCellFormat));
            qcReport.addCell(new Label(8, 3, model.isChinese ? "测色时间" : "Time", tableTitleFormatCellFormat));
            qcReport.mergeCells(9, 3, mergeTitleLevel, 3);
            qcReport.addCell(new Label(9, 3, model.measureDate, tableTitleFormatCellFormat));
            qcReport.mergeCells(0, 4, 1, 4);
            if (model.DEType == 1) {//CMC
                qcReport.addCell(new Label(0, 4, model.isChinese ? "允差(CMC(2:1))" : "Tolerances(CMC(2:1))", tableTitleFormatCellFormat));
            } else {//ΔE
                qcReport.addCell(new Label(0, 4, model.isChinese ? "允差(CIELAB)" : "Tolerances(CIELAB)", tableTitleFormatCellFormat));
            }
            qcReport.mergeCells(2, 4, mergeTitleLevel, 4);
            qcReport.addCell(new Label(2, 4, model.cieLab, tableTitleFormatCellFormat));
            qcReport.addCell(new Label(0, 6, model.isChinese ? "· 批次样" : "· Batch", subTitleCellFormat));
            WritableFont batchFormat = new WritableFont(new WritableFont(songTi, 9));
            batchFormat.setColour(Colour.BLACK);
            WritableCellFormat batchCellFormat = new WritableCellFormat(batchFormat);
            batchCellFormat.setAlignment(Alignment.CENTRE);
            batchCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            batchCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);
            // Redefines the workbook palette entry for ORANGE to the given RGB, so the header
            // background, and any other use of ORANGE in this workbook, shows that colour.
            report.setColourRGB(Colour.ORANGE, 0xe7, 0xe6, 0xe6);
            batchCellFormat.setBackground(Colour.ORANGE);
            qcReport.addCell(new Label(0, 7, model.isChinese ? "名称" : "Name", batchCellFormat));
            qcReport.addCell(new Label(1, 7, model.isChinese ? "光源" : "Illuminants", batchCellFormat));
            qcReport.addCell(new Label(2, 7, "dL*", batchCellFormat));
            qcReport.addCell(new Label(3, 7, "da*", batchCellFormat));
            qcReport.addCell(new Label(4, 7, "db*", batchCellFormat));
            qcReport.addCell(new Label(5, 7, "dC*", batchCellFormat));
            qcReport.addCell(new Label(6, 7, "dH*", batchCellFormat));
            // Header columns 0-6 are fixed. titleCol advances after each later header, so dE*, MI,
            // QC and Partial land one column further right when DEType is 1.
            int titleCol = 7;
            if (model.DEType == 1) {
                qcReport.addCell(new Label(titleCol++, 7, "dE*cmc(2:1)", batchCellFormat));
            }
            qcReport.addCell(new Label(titleCol++, 7, "dE*", batchCellFormat));
            qcReport.addCell(new Label(titleCol++, 7, "MI", batchCellFormat));
            qcReport.addCell(new Label(titleCol++, 7, model.isChinese ? "结论" : "QC", batchCellFormat));
            qcReport.addCell(new Label(titleCol, 7, model.isChinese ? "颜色偏向" : "Partial", batchCellFormat));
            WritableFont dataRowFormat = new WritableFont(new WritableFont(songTi, 9));
            dataRowFormat.setColour(Colour.BLACK);
            WritableCellFormat dataRowCellFormat = new WritableCellFormat(dataRowFormat);
            dataRowCellFormat.setAlignment(Alignment.CENTRE);
            dataRowCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
            dataRowCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);
            if (model.data != null && model.data.size() > 0) {
                // row2 is the first row of the next batch group and row3 is the row being written;
                // both start at 8, just below the header, and are equal whenever a batch begins.
                int row2 = 7 + 1;
                int row3 = row2;
                for (int i = 0; i < model.data.size(); i++) {
                    ExcelBatch excelBatch = model.data.get(i);
                    if (excelBatch.batches.size() > 1) {
                        // Merges column 0 over the batch's rows so the name shows once: a batch of
                        // 3 items starting at row 8 merges rows 8-10, and row2 moves to 11, where
                        // row3 also ends after the inner loop.
                        qcReport.mergeCells(0, row2, 0, row2 + excelBatch.batches.size() - 1);
                    }
                    row2 = row2 + excelBatch.batches.size();
                    qcReport.addCell(new Label(0, row3, excelBatch.batchName, dataRowCellFormat));
                    for (int j = 0; j < excelBatch.batches.size(); j++) {
                        ExcelBatchItem batchItem = excelBatch.batches.get(j);
                        qcReport.addCell(new Label(1, row3, batchItem.lightSource, dataRowCellFormat));
                        qcReport.addCell(new jxl.write.Number(2, row3, batchItem.dl, dataRowCellFormat));
                        qcReport.addCell(new jxl.write.Number(3, row3, batchItem.da, dataRowCellFormat));
                        qcReport.addCell(new jxl.write.Number(4, row3, batchItem.db, dataRowCellFormat));
                        qcReport.addCell(new jxl.write.Number(5, row3, batchItem.dc, dataRowCellFormat));
                        qcReport.addCell(new jxl.write.Number(6, row3, batchItem.dh, dataRowCellFormat));
                        titleCol = 7;
                        if (model.DEType == 1) {
                            qcReport.addCell(new jxl.write.Number(titleCol++, row3, batchItem.dECmc, dataRowCellFormat));
                        }
                        qcReport.addCell(new jxl.write.Number(titleCol++, row3, batchItem.de, dataRowCellFormat));
                        if (j == 0) {//代样不显示MI值
                            qcReport.addCell(new Label(titleCol++, row3, "/", dataRowCellFormat));
                        } else {
                            qcReport.addCell(new jxl.write.Number(titleCol++, row3, batchItem.mi, dataRowCellFormat));
                        }
                        // Column 10 with CMC, or 9 without, is the QC conclusion column, where
                        // titleCol points at this step.
                        WritableCell writableCell = qcReport.getWritableCell(model.DEType == 1 ? 10 : 9, row3);
                        WritableFont writableFont = new WritableFont(new WritableFont(songTi, 9));
                        // Case-insensitive match; any other value, including null, is written as a
                        // red Fail.
                        if ("Pass".equalsIgnoreCase(batchItem.conclusion)) {
                            writableFont.setColour(Colour.BLUE);
                            // A fresh format for each row keeps the blue and red fonts apart.
                            WritableCellFormat writableCellFormat = getWritableCellFormat(writableFont);
                            writableCell.setCellFormat(writableCellFormat);
                            qcReport.addCell(new Label(titleCol++, row3, "Pass", writableCellFormat));
                        } else {
                            writableFont.setColour(Colour.RED);
                            WritableCellFormat writableCellFormat = getWritableCellFormat(writableFont);
                            writableCell.setCellFormat(writableCellFormat);
                            qcReport.addCell(new Label(titleCol++, row3, "Fail", writableCellFormat));
                        }
                        // The Partial text goes in the last column, with the plain data format.
                        qcReport.addCell(new Label(titleCol, row3, batchItem.colorDeviation, dataRowCellFormat));
                        row3++;
                    }
                }
            }
            report.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // report is null when createWorkbook itself failed, so there is nothing to close.
            if (report != null) {
                try {
                    report.close();
                } catch (IOException | WriteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a centred, thin-bordered format around the given font, matching the data-row format
     * except for the font colour.
     */
    private static WritableCellFormat getWritableCellFormat(WritableFont writableFont) throws WriteException {
        WritableCellFormat writableCellFormat = new WritableCellFormat(writableFont);
        writableCellFormat.setAlignment(Alignment.CENTRE);
        writableCellFormat.setVerticalAlignment(VerticalAlignment.CENTRE);
        writableCellFormat.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.BLACK);
        return writableCellFormat;
    }

    /**
     * Reads a sectioned text file. A line starting with [STANDARD_DATA or [BATCH_DATA opens a new
     * item, later key=value lines fill it, and its _R line completes it and appends it to
     * spectrums. The list is appended to, not cleared, and when external storage is not mounted
     * the file is not read at all.
     */
    public static void read(String path, List<QtxItemBean> spectrums, boolean isGetOnlyFirstItem) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                FileInputStream inputStream = new FileInputStream(path);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String str;
                QtxItemBean itemBean = null;
                while ((str = reader.readLine()) != null) {
                    if (str.startsWith("[STANDARD_DATA") || str.startsWith("[BATCH_DATA")) {
                        itemBean = new QtxItemBean();
                        itemBean.prefix = str;
                    } else {
                        // split drops trailing empty strings, so a KEY= line gives one part and is
                        // skipped; a value containing = gives three parts and is skipped too.
                        String[] keys = str.split("=");
                        if (keys == null || keys.length != 2) continue;
                        // The current item's header decides whether STD_ or BAT_ keys are read;
                        // keys from the other set are ignored.
                        if (itemBean != null && itemBean.prefix.startsWith("[STANDARD_DATA")) {
                            if (TextUtils.isEmpty(keys[0]) || TextUtils.isEmpty(keys[1])) continue;
                            if (keys[0].equalsIgnoreCase("STD_NAME")) {
                                itemBean.name = keys[1];
                            } else if (keys[0].equalsIgnoreCase("STD_REFLLOW")) {
                                itemBean.refllow = keys[1];
                            } else if (keys[0].equalsIgnoreCase("STD_R")) {
                                itemBean.spectrum = keys[1];
                                // The item joins the list at its _R line, so NAME and REFLLOW must
                                // come before it; keys that follow still change the same object
                                // until the next header.
                                spectrums.add(itemBean);
                                // Stops the whole read after the first completed item, whether
                                // standard or batch.
                                if (isGetOnlyFirstItem) break;
                            }
                        } else {
                            if (TextUtils.isEmpty(keys[0]) || TextUtils.isEmpty(keys[1])) continue;
                            if (keys[0].equalsIgnoreCase("BAT_NAME")) {
                                itemBean.name = keys[1];
                            } else if (keys[0].equalsIgnoreCase("BAT_REFLLOW")) {
                                itemBean.refllow = keys[1];
                            } else if (keys[0].equalsIgnoreCase("BAT_R")) {
                                itemBean.spectrum = keys[1];
                                spectrums.add(itemBean);
                                if (isGetOnlyFirstItem) break;
                            }
                        }
                    }
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param path       路径
     * @param nameFilter 文件筛选类
     * @param list       文件集合
     */

    public static void getFiles(File path, FilenameFilter nameFilter, List<File> list) {
        // listFiles returns null for a path that is not a directory or on an I/O error, and then
        // nothing is added.
        File[] files = path.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Depth-first recursion into subdirectories; directories themselves are never
                    // added to the list.
                    getFiles(file, nameFilter, list);
                } else {
                    // The filter receives the containing directory and the bare file name, as
                    // FilenameFilter defines; matches are appended to the caller's list.
                    if (nameFilter.accept(path, file.getName())) {
                        list.add(file);
                    }
                }
            }
        }
    }
}
