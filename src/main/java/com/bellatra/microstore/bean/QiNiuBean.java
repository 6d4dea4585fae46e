/*
 * Serializable record for an uploaded file: ids, type, name, size, extension, timestamps and URL,
 * plus optional media details. AvinfoBean holds probe data, with FormatBean for container details
 * and VideoBean for the video stream; audio and subtitle are plain Object. ImageinfoBean holds
 * width, height, orientation, color model and format. Every nested class is Serializable, so the
 * whole tree is written with the outer object.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;
import java.util.List;

public class QiNiuBean implements Serializable {

    public int id;
    public String group_id;
    public String merchant_id;
    public String type;
    public String file_name;
    public String file_size;
    public String file_ext;
    public AvinfoBean avinfo;
    public ImageinfoBean imageinfo;
    public String created_at;
    public String updated_at;
    public String url;

    public static class AvinfoBean implements Serializable {

        public boolean MultiAudios;
        public FormatBean format;
        public VideoBean video;
        /**
         * Typed as Object, so serializing the outer bean succeeds only if the values placed here
         * are Serializable; the same applies to the List<?> tags fields.
         */
        public Object audio;
        public Object subtitle;

        public static class FormatBean implements Serializable {

            public int nb_streams;
            public String size;
            public String duration;
            public String bit_rate;
            public String start_time;
            public String format_name;
            public String format_long_name;
            public List<?> tags;
        }

        public static class VideoBean implements Serializable {
            public int index;
            public String codec_type;
            public String codec_name;
            public String pix_fmt;
            public String color_range;
            public int width;
            public int height;
            public String start_time;
            public String r_frame_rate;
            public String avg_frame_rate;
            public String sample_aspect_ratio;
            public String display_aspect_ratio;
            public String nb_frames;
            public DispositionBean Disposition;
            public String bit_rate;
            public String duration;
            public List<?> tags;

            public static class DispositionBean implements Serializable {

                public int attached_pic;
            }
        }
    }

    public static class ImageinfoBean implements Serializable {

        public int width;
        public int height;
        public String orientation;
        public String colorModel;
        public String format;
    }
}
