/*
 * Holds Android resource ids as int constants, grouped by resource kind into nested classes for
 * attributes, colors, dimensions, drawables, integers, view ids, layouts, styles and strings, so
 * callers can name a resource instead of writing a raw literal. Each value follows the Android id
 * layout: the top byte is 0x7F, the next byte is a type that every constant in one nested class
 * shares, and the low 16 bits are the entry index. Each constant's name spells that same id in
 * hexadecimal. No class here has state or logic. Each field is a compile-time constant that javac
 * copies into every class that reads it, so an edited value reaches a caller only after that
 * caller is recompiled.
 */
package com.bellatra.microstore;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

// Generated resource ids; each constant is named after its hexadecimal resource id.
public final class Resources2 {

	/**
	 * Attribute ids use type byte 0x01, so each value is 0x7F010000 (2130771968) plus the entry
	 * index. These ids are what theme and styled-attribute lookups take, not attribute values.
	 * Fields are declared in neither id order nor name order, so a field's neighbour in the source
	 * is not the next entry.
	 */
	public static final class Attrs {
		/**
		 * Worked value: 0x4C is 76, and 2130771968 + 76 = 2130772044, which is the literal below.
		 * A quick check for any field here is Integer.parseInt on the hex part of the name with
		 * radix 16. The result fits in a signed int because the top byte 0x7F is below 0x80.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F01004C = 2130772044;

		/**
		 * Entry 0x4D follows 0x4C directly, and the literal is one higher (2130772045). Adjacent
		 * entries always differ by exactly one in decimal, because the entry sits in the lowest
		 * bits of the id.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F01004D = 2130772045;

		/**
		 * Entry 0x46 is 70, giving 2130771968 + 70 = 2130772038. It is declared right after 0x4D
		 * even though it is six entries lower, which shows that declaration order carries no
		 * meaning here.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010046 = 2130772038;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01004B = 2130772043;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010048 = 2130772040;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010047 = 2130772039;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010042 = 2130772034;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010041 = 2130772033;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010043 = 2130772035;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010049 = 2130772041;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01004A = 2130772042;

		/**
		 * Entry 0x67 is 103, giving 2130772071. The AttrRes annotation only guides lint; javac
		 * accepts any int here, so the value itself is what must be correct.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010067 = 2130772071;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010063 = 2130772067;

		/**
		 * A three-digit entry: 0x10E is 270, and 2130771968 + 270 = 2130772238. Entries above 0xFF
		 * still stay within the low 16 bits, so the type byte 0x01 is left intact.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F01010E = 2130772238;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01004E = 2130772046;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01004F = 2130772047;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010052 = 2130772050;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010051 = 2130772049;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010054 = 2130772052;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010056 = 2130772054;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010055 = 2130772053;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01005A = 2130772058;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010057 = 2130772055;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01005C = 2130772060;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010058 = 2130772056;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010059 = 2130772057;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010053 = 2130772051;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010050 = 2130772048;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01005B = 2130772059;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010044 = 2130772036;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010045 = 2130772037;

		/**
		 * Entry 0x110 is 272, giving 2130772240. It is declared before 0x10F (2130772239), which
		 * comes next, another case where source order runs opposite to id order.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010110 = 2130772240;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01010F = 2130772239;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01006F = 2130772079;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100FB = 2130772219;

		/**
		 * Entry 0x138 is 312, giving 2130772280. Because the field is static final with a literal
		 * initializer, it can serve as a case label in a switch over an attribute id.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010138 = 2130772280;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010093 = 2130772115;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010094 = 2130772116;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010092 = 2130772114;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010095 = 2130772117;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100AF = 2130772143;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100CE = 2130772174;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E1 = 2130772193;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E2 = 2130772194;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01009A = 2130772122;

		/**
		 * One of the low entries: 0x12 is 18, so the value is 2130771968 + 18 = 2130771986. It
		 * appears among entries near 0x9A and 0xFC, so callers cannot assume a block of fields
		 * covers a contiguous id range.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010012 = 2130771986;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100FC = 2130772220;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010014 = 2130771988;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010013 = 2130771987;

		/**
		 * Entry 0x180 is 384, giving 2130772352. Paired with 0x181 just below it, it shows how a
		 * carry into the third hex digit still just adds one per entry.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010180 = 2130772352;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010181 = 2130772353;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E3 = 2130772195;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100EA = 2130772202;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100AD = 2130772141;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01012A = 2130772266;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100AC = 2130772140;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100AE = 2130772142;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A9 = 2130772137;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100AA = 2130772138;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100AB = 2130772139;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A8 = 2130772136;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E8 = 2130772200;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100BC = 2130772156;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100BB = 2130772155;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01006C = 2130772076;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100DA = 2130772186;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100DB = 2130772187;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010069 = 2130772073;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010098 = 2130772120;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010099 = 2130772121;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010097 = 2130772119;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010068 = 2130772072;

		/**
		 * Entry 0x175 is 373, giving 2130772341. Any edit to a literal in this class must keep the
		 * name and value in step, or the naming rule stated on the outer class stops holding for
		 * that field.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010175 = 2130772341;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010027 = 2130772007;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01009B = 2130772123;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01009C = 2130772124;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100CF = 2130772175;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D0 = 2130772176;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D1 = 2130772177;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B0 = 2130772144;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B1 = 2130772145;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B2 = 2130772146;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B3 = 2130772147;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B5 = 2130772149;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B4 = 2130772148;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01009D = 2130772125;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01009E = 2130772126;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01012F = 2130772271;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010024 = 2130772004;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010177 = 2130772343;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010176 = 2130772342;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C9 = 2130772169;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C3 = 2130772163;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100DD = 2130772189;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01008A = 2130772106;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010091 = 2130772113;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01008E = 2130772110;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01008C = 2130772108;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01008D = 2130772109;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01008B = 2130772107;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010088 = 2130772104;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010089 = 2130772105;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01008F = 2130772111;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01013C = 2130772284;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01013B = 2130772283;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01013D = 2130772285;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01013E = 2130772286;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010134 = 2130772276;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01001D = 2130771997;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010021 = 2130772001;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01001E = 2130771998;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01001F = 2130771999;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01001C = 2130771996;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010020 = 2130772000;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B6 = 2130772150;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100BA = 2130772154;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B7 = 2130772151;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B8 = 2130772152;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100B9 = 2130772153;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C4 = 2130772164;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010142 = 2130772290;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010090 = 2130772112;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010162 = 2130772322;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010163 = 2130772323;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010165 = 2130772325;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010164 = 2130772324;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010015 = 2130771989;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01012E = 2130772270;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010061 = 2130772065;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010060 = 2130772064;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01000B = 2130771979;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010011 = 2130771985;

		/**
		 * Entry 0x186 is 390, giving 2130771968 + 390 = 2130772358. This is one of the largest
		 * attribute entries in the class, yet it sits in the middle of the field list.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010186 = 2130772358;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01006E = 2130772078;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01010C = 2130772236;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01006D = 2130772077;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010109 = 2130772233;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100DF = 2130772191;

		/**
		 * Entry 0 of the attribute type: its value equals the type base, 2130771968 = 0x7F010000.
		 * Subtracting this base from any other field in the class yields that field's entry index.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010000 = 2130771968;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010080 = 2130772096;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010064 = 2130772068;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010139 = 2130772281;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010075 = 2130772085;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010074 = 2130772084;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01009F = 2130772127;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010022 = 2130772002;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010160 = 2130772320;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010161 = 2130772321;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010026 = 2130772006;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01002D = 2130772013;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100CA = 2130772170;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100BD = 2130772157;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C1 = 2130772161;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C0 = 2130772160;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100BE = 2130772158;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100BF = 2130772159;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C2 = 2130772162;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100ED = 2130772205;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100EC = 2130772204;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100EE = 2130772206;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E6 = 2130772198;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100EF = 2130772207;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F0 = 2130772208;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F6 = 2130772214;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F7 = 2130772215;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100EB = 2130772203;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E0 = 2130772192;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010130 = 2130772272;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010182 = 2130772354;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010118 = 2130772248;

		/**
		 * Entry 1 gives 2130771969, one above the base on the field just before this group.
		 * Entries 0 and 1 are declared far apart even though their ids are consecutive.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010001 = 2130771969;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01001B = 2130771995;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010166 = 2130772326;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01015F = 2130772319;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01015E = 2130772318;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010066 = 2130772070;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010016 = 2130771990;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01000F = 2130771983;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01012C = 2130772268;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010076 = 2130772086;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010018 = 2130771992;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010009 = 2130771977;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010008 = 2130771976;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010025 = 2130772005;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010129 = 2130772265;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010002 = 2130771970;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010116 = 2130772246;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010114 = 2130772244;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01001A = 2130771994;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010117 = 2130772247;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010115 = 2130772245;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D2 = 2130772178;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01012B = 2130772267;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01011D = 2130772253;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D5 = 2130772181;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D7 = 2130772183;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D4 = 2130772180;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100CC = 2130772172;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100CD = 2130772173;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D9 = 2130772185;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D8 = 2130772184;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D6 = 2130772182;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010030 = 2130772016;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010031 = 2130772017;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010140 = 2130772288;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010087 = 2130772103;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010062 = 2130772066;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01002B = 2130772011;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010028 = 2130772008;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A7 = 2130772135;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010081 = 2130772097;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01007B = 2130772091;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01007D = 2130772093;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01007C = 2130772092;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01007E = 2130772094;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01007F = 2130772095;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010010 = 2130771984;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01017A = 2130772346;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010126 = 2130772262;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01013F = 2130772287;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010174 = 2130772340;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010007 = 2130771975;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010005 = 2130771973;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01010A = 2130772234;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010113 = 2130772243;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010006 = 2130771974;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010004 = 2130771972;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010029 = 2130772009;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010179 = 2130772345;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010178 = 2130772344;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01000A = 2130771978;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010119 = 2130772249;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100FD = 2130772221;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01011B = 2130772251;

		/**
		 * Entry 0x17E is 382, giving 2130772350. The field declared just after it is entry 0x17D
		 * (2130772349), one lower.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F01017E = 2130772350;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01017D = 2130772349;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01011C = 2130772252;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010084 = 2130772100;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010086 = 2130772102;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010085 = 2130772101;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010169 = 2130772329;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010168 = 2130772328;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010167 = 2130772327;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01016A = 2130772330;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01016B = 2130772331;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F2 = 2130772210;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F3 = 2130772211;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010072 = 2130772082;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010023 = 2130772003;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010073 = 2130772083;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010111 = 2130772241;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100FE = 2130772222;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E7 = 2130772199;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100FA = 2130772218;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F8 = 2130772216;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F9 = 2130772217;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010019 = 2130771993;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010017 = 2130771991;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010136 = 2130772278;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01012D = 2130772269;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A0 = 2130772128;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A1 = 2130772129;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A2 = 2130772130;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A3 = 2130772131;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F4 = 2130772212;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F5 = 2130772213;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01011F = 2130772255;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010141 = 2130772289;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E5 = 2130772197;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100FF = 2130772223;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010104 = 2130772228;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010103 = 2130772227;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010121 = 2130772257;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010122 = 2130772258;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010101 = 2130772225;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010102 = 2130772226;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010123 = 2130772259;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010105 = 2130772229;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010125 = 2130772261;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010100 = 2130772224;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010107 = 2130772231;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010108 = 2130772232;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010106 = 2130772230;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C8 = 2130772168;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C7 = 2130772167;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010132 = 2130772274;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010131 = 2130772273;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01007A = 2130772090;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A4 = 2130772132;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01006A = 2130772074;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01006B = 2130772075;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01010D = 2130772237;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01010B = 2130772235;

		/**
		 * Entry 0x14D is 333, giving 2130772301. Like every field here, the value is an id to look
		 * up through a theme or a styled-attribute array, not the attribute's resolved value.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F01014D = 2130772301;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01002C = 2130772012;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01002A = 2130772010;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01011E = 2130772254;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100DE = 2130772190;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010065 = 2130772069;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A5 = 2130772133;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01014C = 2130772300;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010032 = 2130772018;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010120 = 2130772256;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01011A = 2130772250;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01002E = 2130772014;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01002F = 2130772015;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100D3 = 2130772179;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C5 = 2130772165;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01013A = 2130772282;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010128 = 2130772264;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010112 = 2130772242;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010137 = 2130772279;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01000C = 2130771980;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01016D = 2130772333;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01017C = 2130772348;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01000E = 2130771982;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010135 = 2130772277;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01014A = 2130772298;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01014B = 2130772299;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100A6 = 2130772134;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010149 = 2130772297;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010151 = 2130772305;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010150 = 2130772304;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010153 = 2130772307;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01014E = 2130772302;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01014F = 2130772303;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010155 = 2130772309;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010154 = 2130772308;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010152 = 2130772306;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01015D = 2130772317;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01015C = 2130772316;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01015B = 2130772315;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010159 = 2130772313;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01015A = 2130772314;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010158 = 2130772312;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010156 = 2130772310;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010157 = 2130772311;

		/**
		 * Entry 0x36 is 54, giving 2130771968 + 54 = 2130772022.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010036 = 2130772022;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01005D = 2130772061;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010082 = 2130772098;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010083 = 2130772099;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01005F = 2130772063;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010078 = 2130772088;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010077 = 2130772087;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01005E = 2130772062;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010124 = 2130772260;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010096 = 2130772118;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010185 = 2130772357;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100DC = 2130772188;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010184 = 2130772356;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010079 = 2130772089;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010127 = 2130772263;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010183 = 2130772355;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01017F = 2130772351;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E4 = 2130772196;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010148 = 2130772296;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010143 = 2130772291;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010144 = 2130772292;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010033 = 2130772019;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010034 = 2130772020;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010035 = 2130772021;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010003 = 2130771971;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100CB = 2130772171;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01016E = 2130772334;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010172 = 2130772338;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010170 = 2130772336;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01016F = 2130772335;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010171 = 2130772337;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010173 = 2130772339;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01016C = 2130772332;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01017B = 2130772347;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01000D = 2130771981;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100C6 = 2130772166;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010071 = 2130772081;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010070 = 2130772080;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010145 = 2130772293;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010146 = 2130772294;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010147 = 2130772295;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100E9 = 2130772201;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F0100F1 = 2130772209;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010133 = 2130772275;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010037 = 2130772023;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010039 = 2130772025;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01003A = 2130772026;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01003E = 2130772030;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01003C = 2130772028;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01003B = 2130772027;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01003D = 2130772029;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F01003F = 2130772031;

		@android.support.annotation.AttrRes
		public static final int ATTR_7F010040 = 2130772032;

		/**
		 * The last field declared in this class is entry 0x38 (56, value 2130772024), not the
		 * highest entry. Adding a field at the end therefore says nothing about its id; the value
		 * must be written from the id itself.
		 */
		@android.support.annotation.AttrRes
		public static final int ATTR_7F010038 = 2130772024;

		}

	/**
	 * Color ids use type byte 0x0E, so each value is 0x7E0E0000 plus... more precisely 0x7F0E0000
	 * (2131623936) plus the entry index. The ColorRes annotation marks these as ids to resolve
	 * through the resources, not packed ARGB colors, so passing one straight to a method that
	 * expects a color int would paint with a wrong color.
	 */
	public static final class Colors {
		/**
		 * Entry 0x91 is 145, and 2131623936 + 145 = 2131624081, matching the literal. The next
		 * several fields step through 0x92 to 0x97 one at a time.
		 */
		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0091 = 2131624081;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0092 = 2131624082;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0093 = 2131624083;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0094 = 2131624084;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0095 = 2131624085;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0096 = 2131624086;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0097 = 2131624087;

		/**
		 * Entry 0x01 (value 2131623937) is declared among entries in the 0x90s. Color fields, like
		 * the others here, are ordered neither by id nor by name.
		 */
		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0001 = 2131623937;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0098 = 2131624088;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0099 = 2131624089;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E009A = 2131624090;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E009B = 2131624091;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E009C = 2131624092;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0002 = 2131623938;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0003 = 2131623939;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0004 = 2131623940;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E009D = 2131624093;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E009E = 2131624094;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E009F = 2131624095;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A0 = 2131624096;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A1 = 2131624097;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A2 = 2131624098;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A3 = 2131624099;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A4 = 2131624100;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A5 = 2131624101;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0005 = 2131623941;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0006 = 2131623942;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0007 = 2131623943;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0008 = 2131623944;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0009 = 2131623945;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E000A = 2131623946;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E000B = 2131623947;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E000C = 2131623948;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E000D = 2131623949;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E000E = 2131623950;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E000F = 2131623951;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0010 = 2131623952;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0011 = 2131623953;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0012 = 2131623954;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0013 = 2131623955;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0014 = 2131623956;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0015 = 2131623957;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0016 = 2131623958;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0017 = 2131623959;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0018 = 2131623960;

		/**
		 * Entry 0xA6 is 166, giving 2131623936 + 166 = 2131624102. It is declared between 0x18 and
		 * 0x19, so neighbouring fields in the source do not imply neighbouring ids.
		 */
		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A6 = 2131624102;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0019 = 2131623961;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E001A = 2131623962;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E001B = 2131623963;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E001C = 2131623964;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E001D = 2131623965;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E001E = 2131623966;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E001F = 2131623967;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0020 = 2131623968;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0021 = 2131623969;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0022 = 2131623970;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0023 = 2131623971;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A7 = 2131624103;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0024 = 2131623972;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0025 = 2131623973;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0026 = 2131623974;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0027 = 2131623975;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0028 = 2131623976;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0029 = 2131623977;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E002A = 2131623978;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E002B = 2131623979;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E002C = 2131623980;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E002D = 2131623981;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A8 = 2131624104;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E002E = 2131623982;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E002F = 2131623983;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0030 = 2131623984;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0031 = 2131623985;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0032 = 2131623986;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0033 = 2131623987;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0034 = 2131623988;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0035 = 2131623989;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0036 = 2131623990;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0037 = 2131623991;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0038 = 2131623992;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0039 = 2131623993;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E003A = 2131623994;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E003B = 2131623995;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E003C = 2131623996;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E003D = 2131623997;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E003E = 2131623998;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E003F = 2131623999;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0040 = 2131624000;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0041 = 2131624001;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0042 = 2131624002;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0043 = 2131624003;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0044 = 2131624004;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0045 = 2131624005;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0046 = 2131624006;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0047 = 2131624007;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0048 = 2131624008;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0049 = 2131624009;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E004A = 2131624010;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E004B = 2131624011;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E004C = 2131624012;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E004D = 2131624013;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E004E = 2131624014;

		/**
		 * Entry 0 of the color type: the value is the type base itself, 2131623936 = 0x7F0E0000.
		 */
		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0000 = 2131623936;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E004F = 2131624015;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0050 = 2131624016;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0051 = 2131624017;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0052 = 2131624018;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0053 = 2131624019;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0054 = 2131624020;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0055 = 2131624021;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0056 = 2131624022;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0057 = 2131624023;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0058 = 2131624024;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0059 = 2131624025;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E005A = 2131624026;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E005B = 2131624027;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E005C = 2131624028;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E005D = 2131624029;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E005E = 2131624030;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E005F = 2131624031;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0060 = 2131624032;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0061 = 2131624033;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0062 = 2131624034;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0063 = 2131624035;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0064 = 2131624036;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0065 = 2131624037;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0066 = 2131624038;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0067 = 2131624039;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00A9 = 2131624105;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0068 = 2131624040;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0069 = 2131624041;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E006A = 2131624042;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E006B = 2131624043;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E006C = 2131624044;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E006D = 2131624045;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E006E = 2131624046;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E006F = 2131624047;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0070 = 2131624048;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0071 = 2131624049;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0072 = 2131624050;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0073 = 2131624051;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0074 = 2131624052;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0075 = 2131624053;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0076 = 2131624054;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0077 = 2131624055;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0078 = 2131624056;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0079 = 2131624057;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E007A = 2131624058;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E007B = 2131624059;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E007C = 2131624060;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E007D = 2131624061;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E007E = 2131624062;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E007F = 2131624063;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0080 = 2131624064;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0081 = 2131624065;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0082 = 2131624066;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0083 = 2131624067;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0084 = 2131624068;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0085 = 2131624069;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0086 = 2131624070;

		/**
		 * Entry 0xAA is 170, giving 2131624106. The field that follows, 0xAB, is 2131624107. Both
		 * are declared between 0x86 and 0x87.
		 */
		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00AA = 2131624106;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E00AB = 2131624107;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0087 = 2131624071;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0088 = 2131624072;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0089 = 2131624073;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E008A = 2131624074;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E008B = 2131624075;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E008C = 2131624076;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E008D = 2131624077;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E008E = 2131624078;

		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E008F = 2131624079;

		/**
		 * The last color field is entry 0x90 (144), so 2131623936 + 144 = 2131624080. Its value is
		 * one below the first field in the class, entry 0x91.
		 */
		@android.support.annotation.ColorRes
		public static final int COLOR_7F0E0090 = 2131624080;

		}

	/**
	 * Dimension ids use type byte 0x0A, so each value is 0x7F0A0000 (2131361792) plus the entry
	 * index. The value is an id, not a size in pixels: a resource lookup such as
	 * getDimensionPixelSize is what turns it into a measurement for the current screen density.
	 */
	public static final class Dimens {
		/**
		 * Entry 0x0D is 13, and 2131361792 + 13 = 2131361805. A literal that differs from its name
		 * by one would point at a neighbouring dimension without any compile error.
		 */
		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A000D = 2131361805;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A000E = 2131361806;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0001 = 2131361793;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A000F = 2131361807;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0010 = 2131361808;

		/**
		 * Entry 0x20 is 32, giving 2131361824. It is declared right after 0x10 (2131361808), so a
		 * run of consecutive fields can jump sixteen entries.
		 */
		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0020 = 2131361824;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0021 = 2131361825;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0022 = 2131361826;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0023 = 2131361827;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0002 = 2131361794;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0024 = 2131361828;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0025 = 2131361829;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0026 = 2131361830;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0027 = 2131361831;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0028 = 2131361832;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0029 = 2131361833;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A002A = 2131361834;

		/**
		 * Entry 0 of the dimension type: the value equals the type base, 2131361792 = 0x7F0A0000,
		 * and it is declared in the middle of the class.
		 */
		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0000 = 2131361792;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A002B = 2131361835;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A002C = 2131361836;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A002D = 2131361837;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A002E = 2131361838;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A002F = 2131361839;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0006 = 2131361798;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0030 = 2131361840;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0031 = 2131361841;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0032 = 2131361842;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0007 = 2131361799;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0008 = 2131361800;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0009 = 2131361801;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A000A = 2131361802;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0033 = 2131361843;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0034 = 2131361844;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A000B = 2131361803;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A000C = 2131361804;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0035 = 2131361845;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0036 = 2131361846;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0037 = 2131361847;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0038 = 2131361848;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0039 = 2131361849;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A003A = 2131361850;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A003B = 2131361851;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A003C = 2131361852;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A003D = 2131361853;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A003E = 2131361854;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A003F = 2131361855;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0040 = 2131361856;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0041 = 2131361857;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0042 = 2131361858;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0043 = 2131361859;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0044 = 2131361860;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0045 = 2131361861;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0046 = 2131361862;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0047 = 2131361863;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0048 = 2131361864;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A001A = 2131361818;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0049 = 2131361865;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A004A = 2131361866;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A004B = 2131361867;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A004C = 2131361868;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A004D = 2131361869;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A004E = 2131361870;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A004F = 2131361871;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0050 = 2131361872;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0051 = 2131361873;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0052 = 2131361874;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0053 = 2131361875;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0054 = 2131361876;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0055 = 2131361877;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0056 = 2131361878;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0057 = 2131361879;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0003 = 2131361795;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0058 = 2131361880;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0004 = 2131361796;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A001F = 2131361823;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0059 = 2131361881;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A005A = 2131361882;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A005B = 2131361883;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A005C = 2131361884;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A005D = 2131361885;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A005E = 2131361886;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A005F = 2131361887;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0060 = 2131361888;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0061 = 2131361889;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0062 = 2131361890;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0063 = 2131361891;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0064 = 2131361892;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0065 = 2131361893;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0066 = 2131361894;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0067 = 2131361895;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0068 = 2131361896;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0069 = 2131361897;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A006A = 2131361898;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A006B = 2131361899;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A006C = 2131361900;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A006D = 2131361901;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A006E = 2131361902;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A006F = 2131361903;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0070 = 2131361904;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0071 = 2131361905;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0072 = 2131361906;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0073 = 2131361907;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0074 = 2131361908;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0011 = 2131361809;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0075 = 2131361909;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0076 = 2131361910;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0012 = 2131361810;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0013 = 2131361811;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0077 = 2131361911;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0014 = 2131361812;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0015 = 2131361813;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0016 = 2131361814;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0078 = 2131361912;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0079 = 2131361913;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0017 = 2131361815;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A007A = 2131361914;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A007B = 2131361915;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0018 = 2131361816;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A007C = 2131361916;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A007D = 2131361917;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A007E = 2131361918;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A007F = 2131361919;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0080 = 2131361920;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0081 = 2131361921;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0082 = 2131361922;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0083 = 2131361923;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0084 = 2131361924;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0085 = 2131361925;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0086 = 2131361926;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0087 = 2131361927;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0088 = 2131361928;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0089 = 2131361929;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A008A = 2131361930;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A008B = 2131361931;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A008C = 2131361932;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A008D = 2131361933;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A008E = 2131361934;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A008F = 2131361935;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0090 = 2131361936;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0091 = 2131361937;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0092 = 2131361938;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0093 = 2131361939;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0094 = 2131361940;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0095 = 2131361941;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0096 = 2131361942;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0097 = 2131361943;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0098 = 2131361944;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0099 = 2131361945;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A009A = 2131361946;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A009B = 2131361947;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A009C = 2131361948;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A009D = 2131361949;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A009E = 2131361950;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A009F = 2131361951;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A0 = 2131361952;

		/**
		 * Entry 0x05 gives 2131361792 + 5 = 2131361797. It appears between 0xA0 and 0xA1, far from
		 * the low entries 0x03 and 0x04.
		 */
		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0005 = 2131361797;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A1 = 2131361953;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A2 = 2131361954;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A3 = 2131361955;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A4 = 2131361956;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A5 = 2131361957;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A6 = 2131361958;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A7 = 2131361959;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A8 = 2131361960;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00A9 = 2131361961;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00AA = 2131361962;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00AB = 2131361963;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00AC = 2131361964;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00AD = 2131361965;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A001B = 2131361819;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00AE = 2131361966;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00AF = 2131361967;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A001C = 2131361820;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A001D = 2131361821;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B0 = 2131361968;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A0019 = 2131361817;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B1 = 2131361969;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B2 = 2131361970;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B3 = 2131361971;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B4 = 2131361972;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B5 = 2131361973;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B6 = 2131361974;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B7 = 2131361975;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B8 = 2131361976;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00B9 = 2131361977;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00BA = 2131361978;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00BB = 2131361979;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00BC = 2131361980;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00BD = 2131361981;

		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00BE = 2131361982;

		/**
		 * Entry 0xBF is 191, giving 2131361792 + 191 = 2131361983. It is the last of a run from
		 * 0xB1 upward in the source.
		 */
		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A00BF = 2131361983;

		/**
		 * The last dimension field is entry 0x1E (30), so its value is 2131361792 + 30 =
		 * 2131361822.
		 */
		@android.support.annotation.DimenRes
		public static final int DIMEN_7F0A001E = 2131361822;

		}

	/**
	 * Drawable ids use type byte 0x02, so each value is 0x7F020000 (2130837504) plus the entry
	 * index. They are ids to hand to a drawable lookup or an image setter that takes a resource
	 * id. Unlike the attribute and color classes, most of this class runs in id order.
	 */
	public static final class Drawables {
		/**
		 * Entry 0 of the drawable type: the value is the base 2130837504 = 0x7F020000. The fields
		 * that follow rise by one per entry through 0x67.
		 */
		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020000 = 2130837504;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020001 = 2130837505;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020002 = 2130837506;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020003 = 2130837507;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020004 = 2130837508;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020005 = 2130837509;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020006 = 2130837510;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020007 = 2130837511;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020008 = 2130837512;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020009 = 2130837513;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02000A = 2130837514;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02000B = 2130837515;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02000C = 2130837516;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02000D = 2130837517;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02000E = 2130837518;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02000F = 2130837519;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020010 = 2130837520;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020011 = 2130837521;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020012 = 2130837522;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020013 = 2130837523;

		/**
		 * Entry 0x14 is 20, and 2130837504 + 20 = 2130837524, which shows the steady one-per-entry
		 * step in this stretch.
		 */
		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020014 = 2130837524;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020015 = 2130837525;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020016 = 2130837526;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020017 = 2130837527;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020018 = 2130837528;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020019 = 2130837529;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02001A = 2130837530;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02001B = 2130837531;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02001C = 2130837532;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02001D = 2130837533;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02001E = 2130837534;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02001F = 2130837535;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020020 = 2130837536;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020021 = 2130837537;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020022 = 2130837538;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020023 = 2130837539;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020024 = 2130837540;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020025 = 2130837541;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020026 = 2130837542;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020027 = 2130837543;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020028 = 2130837544;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020029 = 2130837545;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02002A = 2130837546;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02002B = 2130837547;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02002C = 2130837548;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02002D = 2130837549;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02002E = 2130837550;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02002F = 2130837551;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020030 = 2130837552;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020031 = 2130837553;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020032 = 2130837554;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020033 = 2130837555;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020034 = 2130837556;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020035 = 2130837557;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020036 = 2130837558;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020037 = 2130837559;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020038 = 2130837560;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020039 = 2130837561;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02003A = 2130837562;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02003B = 2130837563;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02003C = 2130837564;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02003D = 2130837565;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02003E = 2130837566;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02003F = 2130837567;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020040 = 2130837568;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020041 = 2130837569;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020042 = 2130837570;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020043 = 2130837571;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020044 = 2130837572;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020045 = 2130837573;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020046 = 2130837574;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020047 = 2130837575;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020048 = 2130837576;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020049 = 2130837577;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02004A = 2130837578;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02004B = 2130837579;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02004C = 2130837580;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02004D = 2130837581;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02004E = 2130837582;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02004F = 2130837583;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020050 = 2130837584;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020051 = 2130837585;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020052 = 2130837586;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020053 = 2130837587;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020054 = 2130837588;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020055 = 2130837589;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020056 = 2130837590;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020057 = 2130837591;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020058 = 2130837592;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020059 = 2130837593;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02005A = 2130837594;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02005B = 2130837595;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02005C = 2130837596;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02005D = 2130837597;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02005E = 2130837598;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02005F = 2130837599;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020060 = 2130837600;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020061 = 2130837601;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020062 = 2130837602;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020063 = 2130837603;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020064 = 2130837604;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020065 = 2130837605;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020066 = 2130837606;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020067 = 2130837607;

		/**
		 * The ordered run breaks here: entry 0xD8 is 216, giving 2130837720. It is declared after
		 * 0x67 and before 0x68.
		 */
		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D8 = 2130837720;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D9 = 2130837721;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200DA = 2130837722;

		/**
		 * Entry 0x68 is 104, giving 2130837608, which picks up the ordered run one step after 0x67
		 * again.
		 */
		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020068 = 2130837608;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200DB = 2130837723;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200DC = 2130837724;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200DD = 2130837725;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020069 = 2130837609;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02006A = 2130837610;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02006B = 2130837611;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02006C = 2130837612;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02006D = 2130837613;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02006E = 2130837614;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02006F = 2130837615;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020070 = 2130837616;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020071 = 2130837617;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020072 = 2130837618;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020073 = 2130837619;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020074 = 2130837620;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020075 = 2130837621;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020076 = 2130837622;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020077 = 2130837623;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020078 = 2130837624;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020079 = 2130837625;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02007A = 2130837626;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02007B = 2130837627;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02007C = 2130837628;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02007D = 2130837629;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02007E = 2130837630;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02007F = 2130837631;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020080 = 2130837632;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020081 = 2130837633;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020082 = 2130837634;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020083 = 2130837635;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020084 = 2130837636;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020085 = 2130837637;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020086 = 2130837638;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020087 = 2130837639;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020088 = 2130837640;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020089 = 2130837641;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02008A = 2130837642;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02008B = 2130837643;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02008C = 2130837644;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02008D = 2130837645;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02008E = 2130837646;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02008F = 2130837647;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020090 = 2130837648;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020091 = 2130837649;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020092 = 2130837650;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020093 = 2130837651;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020094 = 2130837652;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020095 = 2130837653;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020096 = 2130837654;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020097 = 2130837655;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020098 = 2130837656;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F020099 = 2130837657;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02009A = 2130837658;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02009B = 2130837659;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02009C = 2130837660;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02009D = 2130837661;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02009E = 2130837662;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F02009F = 2130837663;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A0 = 2130837664;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A1 = 2130837665;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A2 = 2130837666;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A3 = 2130837667;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A4 = 2130837668;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A5 = 2130837669;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A6 = 2130837670;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A7 = 2130837671;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A8 = 2130837672;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200A9 = 2130837673;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200AA = 2130837674;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200AB = 2130837675;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200AC = 2130837676;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200AD = 2130837677;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200AE = 2130837678;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200AF = 2130837679;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B0 = 2130837680;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B1 = 2130837681;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B2 = 2130837682;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B3 = 2130837683;

		/**
		 * Entry 0xD6 is 214, giving 2130837718. It and 0xD7 sit between 0xB3 and 0xB4 rather than
		 * at the end of the class.
		 */
		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D6 = 2130837718;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D7 = 2130837719;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B4 = 2130837684;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B5 = 2130837685;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B6 = 2130837686;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B7 = 2130837687;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B8 = 2130837688;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200B9 = 2130837689;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200BA = 2130837690;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200BB = 2130837691;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200BC = 2130837692;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200BD = 2130837693;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200BE = 2130837694;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200BF = 2130837695;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C0 = 2130837696;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C1 = 2130837697;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C2 = 2130837698;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C3 = 2130837699;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C4 = 2130837700;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C5 = 2130837701;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C6 = 2130837702;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C7 = 2130837703;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C8 = 2130837704;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200C9 = 2130837705;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200CA = 2130837706;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200CB = 2130837707;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200CC = 2130837708;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200CD = 2130837709;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200CE = 2130837710;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200CF = 2130837711;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D0 = 2130837712;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D1 = 2130837713;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D2 = 2130837714;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D3 = 2130837715;

		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D4 = 2130837716;

		/**
		 * The last drawable field is entry 0xD5 (213), giving 2130837504 + 213 = 2130837717.
		 * Entries 0xD6 to 0xDD are declared earlier in the class.
		 */
		@android.support.annotation.DrawableRes
		public static final int DRAWABLE_7F0200D5 = 2130837717;

		}

	/**
	 * Integer resource ids use type byte 0x0D, so each value is 0x7F0D0000 (2131558400) plus the
	 * entry index. The constant is the id of an integer resource, not the integer itself, which a
	 * resource lookup such as getInteger returns.
	 */
	public static final class Integers {
		/**
		 * IntegerRes is written without a package prefix because of the import at the top of the
		 * file. The other classes spell their annotations out in full. Worked value: entry 1 gives
		 * 2131558400 + 1 = 2131558401.
		 */
		@IntegerRes
		public static final int INTEGER_7F0D0001 = 2131558401;

		@IntegerRes
		public static final int INTEGER_7F0D0002 = 2131558402;

		@IntegerRes
		public static final int INTEGER_7F0D0003 = 2131558403;

		@IntegerRes
		public static final int INTEGER_7F0D0004 = 2131558404;

		@IntegerRes
		public static final int INTEGER_7F0D0005 = 2131558405;

		@IntegerRes
		public static final int INTEGER_7F0D0006 = 2131558406;

		/**
		 * Entry 0 of the integer type: the value is the base 2131558400 = 0x7F0D0000, declared
		 * after entry 6.
		 */
		@IntegerRes
		public static final int INTEGER_7F0D0000 = 2131558400;

		@IntegerRes
		public static final int INTEGER_7F0D0007 = 2131558407;

		@IntegerRes
		public static final int INTEGER_7F0D0008 = 2131558408;

		/**
		 * Entry 9 gives 2131558400 + 9 = 2131558409.
		 */
		@IntegerRes
		public static final int INTEGER_7F0D0009 = 2131558409;

		}

	/**
	 * View and item ids use type byte 0x09, so each value is 0x7F090000 (2131296256) plus the
	 * entry index. These are the ints compared against a view's id or passed to a find-by-id
	 * lookup, and being compile-time constants they can be used as switch case labels.
	 */
	public static final class Ids {
		/**
		 * IdRes comes from the file's imports, so it needs no package prefix. Entry 0x2B is 43,
		 * and 2131296256 + 43 = 2131296299. It is declared first, ahead of entry 0.
		 */
		@IdRes
		public static final int ID_7F09002B = 2131296299;

		/**
		 * Entry 0 of the id type: the value is the base 2131296256 = 0x7F090000. The fields after
		 * it rise by one through 0x09.
		 */
		@IdRes
		public static final int ID_7F090000 = 2131296256;

		@IdRes
		public static final int ID_7F090001 = 2131296257;

		@IdRes
		public static final int ID_7F090002 = 2131296258;

		@IdRes
		public static final int ID_7F090003 = 2131296259;

		@IdRes
		public static final int ID_7F090004 = 2131296260;

		@IdRes
		public static final int ID_7F090005 = 2131296261;

		@IdRes
		public static final int ID_7F090006 = 2131296262;

		@IdRes
		public static final int ID_7F090007 = 2131296263;

		@IdRes
		public static final int ID_7F090008 = 2131296264;

		@IdRes
		public static final int ID_7F090009 = 2131296265;

		@IdRes
		public static final int ID_7F09002C = 2131296300;

		@IdRes
		public static final int ID_7F09002D = 2131296301;

		@IdRes
		public static final int ID_7F09002E = 2131296302;

		@IdRes
		public static final int ID_7F09002F = 2131296303;

		@IdRes
		public static final int ID_7F090030 = 2131296304;

		@IdRes
		public static final int ID_7F090031 = 2131296305;

		@IdRes
		public static final int ID_7F090032 = 2131296306;

		@IdRes
		public static final int ID_7F090033 = 2131296307;

		@IdRes
		public static final int ID_7F090034 = 2131296308;

		@IdRes
		public static final int ID_7F090035 = 2131296309;

		@IdRes
		public static final int ID_7F090036 = 2131296310;

		@IdRes
		public static final int ID_7F090037 = 2131296311;

		@IdRes
		public static final int ID_7F09000A = 2131296266;

		@IdRes
		public static final int ID_7F09000B = 2131296267;

		@IdRes
		public static final int ID_7F09000C = 2131296268;

		@IdRes
		public static final int ID_7F09000D = 2131296269;

		@IdRes
		public static final int ID_7F09000E = 2131296270;

		@IdRes
		public static final int ID_7F09000F = 2131296271;

		@IdRes
		public static final int ID_7F090010 = 2131296272;

		@IdRes
		public static final int ID_7F090011 = 2131296273;

		@IdRes
		public static final int ID_7F090012 = 2131296274;

		@IdRes
		public static final int ID_7F090038 = 2131296312;

		@IdRes
		public static final int ID_7F090039 = 2131296313;

		@IdRes
		public static final int ID_7F09003A = 2131296314;

		@IdRes
		public static final int ID_7F09003B = 2131296315;

		/**
		 * Entry 0x15 is 21, giving 2131296277. It is placed between 0x3B and 0x3C, apart from the
		 * other low entries.
		 */
		@IdRes
		public static final int ID_7F090015 = 2131296277;

		@IdRes
		public static final int ID_7F09003C = 2131296316;

		@IdRes
		public static final int ID_7F09003D = 2131296317;

		@IdRes
		public static final int ID_7F09003E = 2131296318;

		@IdRes
		public static final int ID_7F09003F = 2131296319;

		@IdRes
		public static final int ID_7F090040 = 2131296320;

		@IdRes
		public static final int ID_7F090041 = 2131296321;

		@IdRes
		public static final int ID_7F090042 = 2131296322;

		@IdRes
		public static final int ID_7F090016 = 2131296278;

		@IdRes
		public static final int ID_7F090017 = 2131296279;

		@IdRes
		public static final int ID_7F090018 = 2131296280;

		@IdRes
		public static final int ID_7F090019 = 2131296281;

		@IdRes
		public static final int ID_7F09001A = 2131296282;

		@IdRes
		public static final int ID_7F09001B = 2131296283;

		@IdRes
		public static final int ID_7F090043 = 2131296323;

		@IdRes
		public static final int ID_7F090044 = 2131296324;

		@IdRes
		public static final int ID_7F090045 = 2131296325;

		@IdRes
		public static final int ID_7F090046 = 2131296326;

		@IdRes
		public static final int ID_7F090047 = 2131296327;

		@IdRes
		public static final int ID_7F090048 = 2131296328;

		@IdRes
		public static final int ID_7F090049 = 2131296329;

		@IdRes
		public static final int ID_7F09004A = 2131296330;

		@IdRes
		public static final int ID_7F09004B = 2131296331;

		@IdRes
		public static final int ID_7F09004C = 2131296332;

		@IdRes
		public static final int ID_7F09004D = 2131296333;

		@IdRes
		public static final int ID_7F09004E = 2131296334;

		@IdRes
		public static final int ID_7F09004F = 2131296335;

		@IdRes
		public static final int ID_7F090050 = 2131296336;

		@IdRes
		public static final int ID_7F090051 = 2131296337;

		@IdRes
		public static final int ID_7F090052 = 2131296338;

		@IdRes
		public static final int ID_7F090053 = 2131296339;

		@IdRes
		public static final int ID_7F090054 = 2131296340;

		@IdRes
		public static final int ID_7F090055 = 2131296341;

		@IdRes
		public static final int ID_7F090056 = 2131296342;

		@IdRes
		public static final int ID_7F090057 = 2131296343;

		@IdRes
		public static final int ID_7F090058 = 2131296344;

		@IdRes
		public static final int ID_7F090059 = 2131296345;

		@IdRes
		public static final int ID_7F09005A = 2131296346;

		@IdRes
		public static final int ID_7F09005B = 2131296347;

		@IdRes
		public static final int ID_7F09001C = 2131296284;

		@IdRes
		public static final int ID_7F09001D = 2131296285;

		@IdRes
		public static final int ID_7F09005C = 2131296348;

		@IdRes
		public static final int ID_7F09005D = 2131296349;

		@IdRes
		public static final int ID_7F09001E = 2131296286;

		@IdRes
		public static final int ID_7F09005E = 2131296350;

		@IdRes
		public static final int ID_7F09005F = 2131296351;

		@IdRes
		public static final int ID_7F090060 = 2131296352;

		@IdRes
		public static final int ID_7F090061 = 2131296353;

		@IdRes
		public static final int ID_7F090062 = 2131296354;

		@IdRes
		public static final int ID_7F090063 = 2131296355;

		@IdRes
		public static final int ID_7F090064 = 2131296356;

		@IdRes
		public static final int ID_7F09001F = 2131296287;

		@IdRes
		public static final int ID_7F090020 = 2131296288;

		@IdRes
		public static final int ID_7F090021 = 2131296289;

		@IdRes
		public static final int ID_7F090022 = 2131296290;

		@IdRes
		public static final int ID_7F090023 = 2131296291;

		@IdRes
		public static final int ID_7F090065 = 2131296357;

		@IdRes
		public static final int ID_7F090066 = 2131296358;

		@IdRes
		public static final int ID_7F090067 = 2131296359;

		@IdRes
		public static final int ID_7F090068 = 2131296360;

		@IdRes
		public static final int ID_7F090069 = 2131296361;

		@IdRes
		public static final int ID_7F09006A = 2131296362;

		@IdRes
		public static final int ID_7F09006B = 2131296363;

		@IdRes
		public static final int ID_7F09006C = 2131296364;

		@IdRes
		public static final int ID_7F09006D = 2131296365;

		@IdRes
		public static final int ID_7F090024 = 2131296292;

		@IdRes
		public static final int ID_7F090025 = 2131296293;

		@IdRes
		public static final int ID_7F09006E = 2131296366;

		@IdRes
		public static final int ID_7F09006F = 2131296367;

		@IdRes
		public static final int ID_7F090070 = 2131296368;

		@IdRes
		public static final int ID_7F090071 = 2131296369;

		@IdRes
		public static final int ID_7F090072 = 2131296370;

		@IdRes
		public static final int ID_7F090073 = 2131296371;

		@IdRes
		public static final int ID_7F090074 = 2131296372;

		@IdRes
		public static final int ID_7F090075 = 2131296373;

		@IdRes
		public static final int ID_7F090076 = 2131296374;

		@IdRes
		public static final int ID_7F090077 = 2131296375;

		@IdRes
		public static final int ID_7F090078 = 2131296376;

		@IdRes
		public static final int ID_7F090079 = 2131296377;

		@IdRes
		public static final int ID_7F09007A = 2131296378;

		@IdRes
		public static final int ID_7F09007B = 2131296379;

		@IdRes
		public static final int ID_7F09007C = 2131296380;

		@IdRes
		public static final int ID_7F090026 = 2131296294;

		/**
		 * Entry 0x13 is 19, giving 2131296275. It sits between 0x26 and 0x27, so searching for an
		 * id by position in the source does not work.
		 */
		@IdRes
		public static final int ID_7F090013 = 2131296275;

		@IdRes
		public static final int ID_7F090027 = 2131296295;

		@IdRes
		public static final int ID_7F090028 = 2131296296;

		@IdRes
		public static final int ID_7F09007D = 2131296381;

		@IdRes
		public static final int ID_7F09007E = 2131296382;

		@IdRes
		public static final int ID_7F09007F = 2131296383;

		@IdRes
		public static final int ID_7F090080 = 2131296384;

		@IdRes
		public static final int ID_7F090081 = 2131296385;

		@IdRes
		public static final int ID_7F090082 = 2131296386;

		@IdRes
		public static final int ID_7F090083 = 2131296387;

		@IdRes
		public static final int ID_7F090014 = 2131296276;

		@IdRes
		public static final int ID_7F090029 = 2131296297;

		@IdRes
		public static final int ID_7F090084 = 2131296388;

		@IdRes
		public static final int ID_7F090085 = 2131296389;

		@IdRes
		public static final int ID_7F090086 = 2131296390;

		@IdRes
		public static final int ID_7F090087 = 2131296391;

		@IdRes
		public static final int ID_7F090088 = 2131296392;

		@IdRes
		public static final int ID_7F090089 = 2131296393;

		@IdRes
		public static final int ID_7F09008A = 2131296394;

		@IdRes
		public static final int ID_7F09008B = 2131296395;

		/**
		 * Entry 0x8C is 140, and 2131296256 + 140 = 2131296396.
		 */
		@IdRes
		public static final int ID_7F09008C = 2131296396;

		/**
		 * The last id field is entry 0x2A (42), so its value is 2131296256 + 42 = 2131296298, one
		 * below the first field in the class, entry 0x2B.
		 */
		@IdRes
		public static final int ID_7F09002A = 2131296298;

		}

	/**
	 * Layout ids use type byte 0x0C, so each value is 0x7F0C0000 (2131492864) plus the entry
	 * index. They are the ids an inflater or a content-view setter takes. Here the fields are
	 * declared in id order, from entry 0 to entry 5.
	 */
	public static final class Layouts {
		/**
		 * Entry 0 of the layout type: the value is the base 2131492864 = 0x7F0C0000.
		 */
		@android.support.annotation.LayoutRes
		public static final int LAYOUT_7F0C0000 = 2131492864;

		@android.support.annotation.LayoutRes
		public static final int LAYOUT_7F0C0001 = 2131492865;

		@android.support.annotation.LayoutRes
		public static final int LAYOUT_7F0C0002 = 2131492866;

		@android.support.annotation.LayoutRes
		public static final int LAYOUT_7F0C0003 = 2131492867;

		@android.support.annotation.LayoutRes
		public static final int LAYOUT_7F0C0004 = 2131492868;

		/**
		 * Entry 5 gives 2131492864 + 5 = 2131492869.
		 */
		@android.support.annotation.LayoutRes
		public static final int LAYOUT_7F0C0005 = 2131492869;

		}

	/**
	 * Style ids use type byte 0x0F, so each value is 0x7F0F0000 (2131689472) plus the entry index.
	 * These are ids of styles or themes to apply, not style data. The fields run in id order from
	 * entry 0 to entry 7.
	 */
	public static final class Styles {
		/**
		 * Entry 0 of the style type: the value is the base 2131689472 = 0x7F0F0000.
		 */
		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0000 = 2131689472;

		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0001 = 2131689473;

		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0002 = 2131689474;

		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0003 = 2131689475;

		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0004 = 2131689476;

		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0005 = 2131689477;

		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0006 = 2131689478;

		/**
		 * Entry 7 gives 2131689472 + 7 = 2131689479.
		 */
		@android.support.annotation.StyleRes
		public static final int STYLE_7F0F0007 = 2131689479;

		}

	/**
	 * String ids use type byte 0x10, so each value is 0x7F100000 (2131755008) plus the entry
	 * index. A constant here is the id of a text resource, which a lookup such as getString
	 * resolves for the current locale; it is not the text itself. Fields are declared in neither
	 * id order nor name order.
	 */
	public static final class Strings {
		/**
		 * Entry 0x167 is 359, and 2131755008 + 359 = 2131755367, matching the literal. It is
		 * declared first in the class, ahead of much lower entries.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F100167 = 2131755367;

		@android.support.annotation.StringRes
		public static final int STRING_7F100056 = 2131755094;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C5 = 2131755461;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B7 = 2131755447;

		@android.support.annotation.StringRes
		public static final int STRING_7F10016A = 2131755370;

		@android.support.annotation.StringRes
		public static final int STRING_7F100057 = 2131755095;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001CE = 2131755470;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001CA = 2131755466;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E4 = 2131755748;

		@android.support.annotation.StringRes
		public static final int STRING_7F10007D = 2131755133;

		/**
		 * Entry 0 of the string type: the value is the base 2131755008 = 0x7F100000, declared
		 * tenth in the class.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F100000 = 2131755008;

		@android.support.annotation.StringRes
		public static final int STRING_7F10007C = 2131755132;

		@android.support.annotation.StringRes
		public static final int STRING_7F100078 = 2131755128;

		@android.support.annotation.StringRes
		public static final int STRING_7F100001 = 2131755009;

		@android.support.annotation.StringRes
		public static final int STRING_7F10005B = 2131755099;

		@android.support.annotation.StringRes
		public static final int STRING_7F10005A = 2131755098;

		@android.support.annotation.StringRes
		public static final int STRING_7F10013B = 2131755323;

		@android.support.annotation.StringRes
		public static final int STRING_7F10013C = 2131755324;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E1 = 2131755745;

		@android.support.annotation.StringRes
		public static final int STRING_7F10007E = 2131755134;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E8 = 2131755752;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E2 = 2131755746;

		@android.support.annotation.StringRes
		public static final int STRING_7F10013E = 2131755326;

		@android.support.annotation.StringRes
		public static final int STRING_7F100002 = 2131755010;

		@android.support.annotation.StringRes
		public static final int STRING_7F100003 = 2131755011;

		@android.support.annotation.StringRes
		public static final int STRING_7F10007A = 2131755130;

		@android.support.annotation.StringRes
		public static final int STRING_7F100079 = 2131755129;

		@android.support.annotation.StringRes
		public static final int STRING_7F10005C = 2131755100;

		@android.support.annotation.StringRes
		public static final int STRING_7F10013D = 2131755325;

		/**
		 * Entry 0x33F is 831, giving 2131755008 + 831 = 2131755839. Even this high entry uses only
		 * the low 16 bits, so the type byte 0x10 above it stays unchanged.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F10033F = 2131755839;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E3 = 2131755747;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F0 = 2131755760;

		@android.support.annotation.StringRes
		public static final int STRING_7F10005D = 2131755101;

		@android.support.annotation.StringRes
		public static final int STRING_7F10002C = 2131755052;

		@android.support.annotation.StringRes
		public static final int STRING_7F100283 = 2131755651;

		/**
		 * Entry 0x318 is 792, giving 2131755800. The next field, 0x319, is 2131755801.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F100318 = 2131755800;

		@android.support.annotation.StringRes
		public static final int STRING_7F100319 = 2131755801;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B2 = 2131755698;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002AF = 2131755695;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B4 = 2131755700;

		@android.support.annotation.StringRes
		public static final int STRING_7F100071 = 2131755121;

		@android.support.annotation.StringRes
		public static final int STRING_7F100046 = 2131755078;

		@android.support.annotation.StringRes
		public static final int STRING_7F100155 = 2131755349;

		@android.support.annotation.StringRes
		public static final int STRING_7F100051 = 2131755089;

		@android.support.annotation.StringRes
		public static final int STRING_7F100183 = 2131755395;

		@android.support.annotation.StringRes
		public static final int STRING_7F100186 = 2131755398;

		@android.support.annotation.StringRes
		public static final int STRING_7F10018B = 2131755403;

		@android.support.annotation.StringRes
		public static final int STRING_7F10018F = 2131755407;

		@android.support.annotation.StringRes
		public static final int STRING_7F100192 = 2131755410;

		@android.support.annotation.StringRes
		public static final int STRING_7F100037 = 2131755063;

		@android.support.annotation.StringRes
		public static final int STRING_7F100004 = 2131755012;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000AD = 2131755181;

		@android.support.annotation.StringRes
		public static final int STRING_7F10004F = 2131755087;

		@android.support.annotation.StringRes
		public static final int STRING_7F100132 = 2131755314;

		@android.support.annotation.StringRes
		public static final int STRING_7F100096 = 2131755158;

		@android.support.annotation.StringRes
		public static final int STRING_7F100097 = 2131755159;

		@android.support.annotation.StringRes
		public static final int STRING_7F10025B = 2131755611;

		@android.support.annotation.StringRes
		public static final int STRING_7F100038 = 2131755064;

		@android.support.annotation.StringRes
		public static final int STRING_7F100248 = 2131755592;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F0 = 2131755248;

		@android.support.annotation.StringRes
		public static final int STRING_7F100263 = 2131755619;

		@android.support.annotation.StringRes
		public static final int STRING_7F100265 = 2131755621;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001BE = 2131755454;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F5 = 2131755509;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C3 = 2131755459;

		@android.support.annotation.StringRes
		public static final int STRING_7F10032F = 2131755823;

		@android.support.annotation.StringRes
		public static final int STRING_7F100331 = 2131755825;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000AB = 2131755179;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001BF = 2131755455;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F4 = 2131755508;

		@android.support.annotation.StringRes
		public static final int STRING_7F100064 = 2131755108;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E5 = 2131755749;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A8 = 2131755688;

		@android.support.annotation.StringRes
		public static final int STRING_7F100266 = 2131755622;

		@android.support.annotation.StringRes
		public static final int STRING_7F100005 = 2131755013;

		@android.support.annotation.StringRes
		public static final int STRING_7F100113 = 2131755283;

		@android.support.annotation.StringRes
		public static final int STRING_7F100039 = 2131755065;

		@android.support.annotation.StringRes
		public static final int STRING_7F100048 = 2131755080;

		@android.support.annotation.StringRes
		public static final int STRING_7F100049 = 2131755081;

		@android.support.annotation.StringRes
		public static final int STRING_7F10003A = 2131755066;

		@android.support.annotation.StringRes
		public static final int STRING_7F10003B = 2131755067;

		@android.support.annotation.StringRes
		public static final int STRING_7F10010F = 2131755279;

		@android.support.annotation.StringRes
		public static final int STRING_7F100090 = 2131755152;

		@android.support.annotation.StringRes
		public static final int STRING_7F100091 = 2131755153;

		@android.support.annotation.StringRes
		public static final int STRING_7F10008C = 2131755148;

		@android.support.annotation.StringRes
		public static final int STRING_7F10008D = 2131755149;

		@android.support.annotation.StringRes
		public static final int STRING_7F10008F = 2131755151;

		@android.support.annotation.StringRes
		public static final int STRING_7F10008E = 2131755150;

		@android.support.annotation.StringRes
		public static final int STRING_7F10027D = 2131755645;

		@android.support.annotation.StringRes
		public static final int STRING_7F100154 = 2131755348;

		@android.support.annotation.StringRes
		public static final int STRING_7F10027B = 2131755643;

		@android.support.annotation.StringRes
		public static final int STRING_7F100074 = 2131755124;

		@android.support.annotation.StringRes
		public static final int STRING_7F100300 = 2131755776;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F6 = 2131755510;

		@android.support.annotation.StringRes
		public static final int STRING_7F100301 = 2131755777;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002EC = 2131755756;

		@android.support.annotation.StringRes
		public static final int STRING_7F100042 = 2131755074;

		@android.support.annotation.StringRes
		public static final int STRING_7F100043 = 2131755075;

		@android.support.annotation.StringRes
		public static final int STRING_7F10030F = 2131755791;

		@android.support.annotation.StringRes
		public static final int STRING_7F100052 = 2131755090;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B5 = 2131755445;

		@android.support.annotation.StringRes
		public static final int STRING_7F100095 = 2131755157;

		@android.support.annotation.StringRes
		public static final int STRING_7F10025F = 2131755615;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D9 = 2131755737;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002DF = 2131755743;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002DA = 2131755738;

		@android.support.annotation.StringRes
		public static final int STRING_7F100310 = 2131755792;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E2 = 2131755234;

		@android.support.annotation.StringRes
		public static final int STRING_7F100067 = 2131755111;

		@android.support.annotation.StringRes
		public static final int STRING_7F100094 = 2131755156;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C5 = 2131755717;

		@android.support.annotation.StringRes
		public static final int STRING_7F100327 = 2131755815;

		@android.support.annotation.StringRes
		public static final int STRING_7F10006E = 2131755118;

		@android.support.annotation.StringRes
		public static final int STRING_7F10006D = 2131755117;

		@android.support.annotation.StringRes
		public static final int STRING_7F100309 = 2131755785;

		@android.support.annotation.StringRes
		public static final int STRING_7F100006 = 2131755014;

		@android.support.annotation.StringRes
		public static final int STRING_7F100007 = 2131755015;

		@android.support.annotation.StringRes
		public static final int STRING_7F100008 = 2131755016;

		@android.support.annotation.StringRes
		public static final int STRING_7F10007B = 2131755131;

		@android.support.annotation.StringRes
		public static final int STRING_7F100060 = 2131755104;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001DE = 2131755486;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E5 = 2131755493;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E4 = 2131755492;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E3 = 2131755491;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E2 = 2131755490;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001EE = 2131755502;

		@android.support.annotation.StringRes
		public static final int STRING_7F100020 = 2131755040;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B3 = 2131755699;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000DF = 2131755231;

		@android.support.annotation.StringRes
		public static final int STRING_7F10013A = 2131755322;

		@android.support.annotation.StringRes
		public static final int STRING_7F10007F = 2131755135;

		@android.support.annotation.StringRes
		public static final int STRING_7F10017F = 2131755391;

		@android.support.annotation.StringRes
		public static final int STRING_7F10018C = 2131755404;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001FC = 2131755516;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001FB = 2131755515;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F9 = 2131755513;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001FA = 2131755514;

		@android.support.annotation.StringRes
		public static final int STRING_7F100009 = 2131755017;

		@android.support.annotation.StringRes
		public static final int STRING_7F10000A = 2131755018;

		@android.support.annotation.StringRes
		public static final int STRING_7F10003C = 2131755068;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F5 = 2131755765;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001BB = 2131755451;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002CA = 2131755722;

		@android.support.annotation.StringRes
		public static final int STRING_7F100027 = 2131755047;

		@android.support.annotation.StringRes
		public static final int STRING_7F100028 = 2131755048;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F8 = 2131755512;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F1 = 2131755505;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D5 = 2131755221;

		@android.support.annotation.StringRes
		public static final int STRING_7F100029 = 2131755049;

		@android.support.annotation.StringRes
		public static final int STRING_7F10005E = 2131755102;

		@android.support.annotation.StringRes
		public static final int STRING_7F100115 = 2131755285;

		@android.support.annotation.StringRes
		public static final int STRING_7F100311 = 2131755793;

		@android.support.annotation.StringRes
		public static final int STRING_7F100073 = 2131755123;

		@android.support.annotation.StringRes
		public static final int STRING_7F10023C = 2131755580;

		@android.support.annotation.StringRes
		public static final int STRING_7F10000B = 2131755019;

		@android.support.annotation.StringRes
		public static final int STRING_7F100249 = 2131755593;

		@android.support.annotation.StringRes
		public static final int STRING_7F10030C = 2131755788;

		@android.support.annotation.StringRes
		public static final int STRING_7F100044 = 2131755076;

		@android.support.annotation.StringRes
		public static final int STRING_7F100045 = 2131755077;

		@android.support.annotation.StringRes
		public static final int STRING_7F10003D = 2131755069;

		@android.support.annotation.StringRes
		public static final int STRING_7F10004A = 2131755082;

		@android.support.annotation.StringRes
		public static final int STRING_7F10004B = 2131755083;

		@android.support.annotation.StringRes
		public static final int STRING_7F10004C = 2131755084;

		@android.support.annotation.StringRes
		public static final int STRING_7F10004D = 2131755085;

		@android.support.annotation.StringRes
		public static final int STRING_7F100058 = 2131755096;

		@android.support.annotation.StringRes
		public static final int STRING_7F10025D = 2131755613;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C0 = 2131755456;

		@android.support.annotation.StringRes
		public static final int STRING_7F10004E = 2131755086;

		/**
		 * Entry 0x223 is 547, giving 2131755555. Around here many entries from 0x200 to 0x232 are
		 * declared in no fixed order, so each value must be checked against its own name rather
		 * than against its neighbours.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F100223 = 2131755555;

		@android.support.annotation.StringRes
		public static final int STRING_7F100222 = 2131755554;

		@android.support.annotation.StringRes
		public static final int STRING_7F10021A = 2131755546;

		@android.support.annotation.StringRes
		public static final int STRING_7F100219 = 2131755545;

		@android.support.annotation.StringRes
		public static final int STRING_7F100217 = 2131755543;

		@android.support.annotation.StringRes
		public static final int STRING_7F100212 = 2131755538;

		@android.support.annotation.StringRes
		public static final int STRING_7F10021E = 2131755550;

		@android.support.annotation.StringRes
		public static final int STRING_7F100221 = 2131755553;

		@android.support.annotation.StringRes
		public static final int STRING_7F10021C = 2131755548;

		@android.support.annotation.StringRes
		public static final int STRING_7F10021B = 2131755547;

		@android.support.annotation.StringRes
		public static final int STRING_7F10021D = 2131755549;

		@android.support.annotation.StringRes
		public static final int STRING_7F10021F = 2131755551;

		@android.support.annotation.StringRes
		public static final int STRING_7F100220 = 2131755552;

		@android.support.annotation.StringRes
		public static final int STRING_7F100218 = 2131755544;

		@android.support.annotation.StringRes
		public static final int STRING_7F10020F = 2131755535;

		@android.support.annotation.StringRes
		public static final int STRING_7F10020E = 2131755534;

		@android.support.annotation.StringRes
		public static final int STRING_7F100211 = 2131755537;

		@android.support.annotation.StringRes
		public static final int STRING_7F100213 = 2131755539;

		@android.support.annotation.StringRes
		public static final int STRING_7F100216 = 2131755542;

		@android.support.annotation.StringRes
		public static final int STRING_7F10022C = 2131755564;

		@android.support.annotation.StringRes
		public static final int STRING_7F100231 = 2131755569;

		@android.support.annotation.StringRes
		public static final int STRING_7F100225 = 2131755557;

		@android.support.annotation.StringRes
		public static final int STRING_7F100229 = 2131755561;

		@android.support.annotation.StringRes
		public static final int STRING_7F10022D = 2131755565;

		@android.support.annotation.StringRes
		public static final int STRING_7F100230 = 2131755568;

		@android.support.annotation.StringRes
		public static final int STRING_7F100232 = 2131755570;

		@android.support.annotation.StringRes
		public static final int STRING_7F10022F = 2131755567;

		/**
		 * Entry 0x208 is 520, and 2131755008 + 520 = 2131755528.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F100208 = 2131755528;

		/**
		 * Entry 0x200 is 512, giving 2131755520. Compare it with 0x1FF (declared further down) at
		 * 2131755519: crossing from 0x1FF to 0x200 still adds exactly one.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F100200 = 2131755520;

		@android.support.annotation.StringRes
		public static final int STRING_7F100202 = 2131755522;

		@android.support.annotation.StringRes
		public static final int STRING_7F100226 = 2131755558;

		@android.support.annotation.StringRes
		public static final int STRING_7F10020C = 2131755532;

		@android.support.annotation.StringRes
		public static final int STRING_7F10022A = 2131755562;

		@android.support.annotation.StringRes
		public static final int STRING_7F10022B = 2131755563;

		@android.support.annotation.StringRes
		public static final int STRING_7F100228 = 2131755560;

		@android.support.annotation.StringRes
		public static final int STRING_7F10020D = 2131755533;

		@android.support.annotation.StringRes
		public static final int STRING_7F100227 = 2131755559;

		@android.support.annotation.StringRes
		public static final int STRING_7F100210 = 2131755536;

		@android.support.annotation.StringRes
		public static final int STRING_7F100201 = 2131755521;

		@android.support.annotation.StringRes
		public static final int STRING_7F100203 = 2131755523;

		@android.support.annotation.StringRes
		public static final int STRING_7F100224 = 2131755556;

		@android.support.annotation.StringRes
		public static final int STRING_7F100204 = 2131755524;

		@android.support.annotation.StringRes
		public static final int STRING_7F100206 = 2131755526;

		@android.support.annotation.StringRes
		public static final int STRING_7F100205 = 2131755525;

		@android.support.annotation.StringRes
		public static final int STRING_7F100207 = 2131755527;

		@android.support.annotation.StringRes
		public static final int STRING_7F100209 = 2131755529;

		@android.support.annotation.StringRes
		public static final int STRING_7F10020A = 2131755530;

		@android.support.annotation.StringRes
		public static final int STRING_7F10020B = 2131755531;

		@android.support.annotation.StringRes
		public static final int STRING_7F10022E = 2131755566;

		/**
		 * Entry 0x1FF is 511, giving 2131755008 + 511 = 2131755519, one below the 0x200 field
		 * declared earlier.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F1001FF = 2131755519;

		@android.support.annotation.StringRes
		public static final int STRING_7F100215 = 2131755541;

		@android.support.annotation.StringRes
		public static final int STRING_7F100214 = 2131755540;

		@android.support.annotation.StringRes
		public static final int STRING_7F10026B = 2131755627;

		@android.support.annotation.StringRes
		public static final int STRING_7F100158 = 2131755352;

		@android.support.annotation.StringRes
		public static final int STRING_7F100156 = 2131755350;

		@android.support.annotation.StringRes
		public static final int STRING_7F100157 = 2131755351;

		@android.support.annotation.StringRes
		public static final int STRING_7F10028B = 2131755659;

		@android.support.annotation.StringRes
		public static final int STRING_7F10025C = 2131755612;

		@android.support.annotation.StringRes
		public static final int STRING_7F10024A = 2131755594;

		@android.support.annotation.StringRes
		public static final int STRING_7F10031B = 2131755803;

		@android.support.annotation.StringRes
		public static final int STRING_7F10031A = 2131755802;

		@android.support.annotation.StringRes
		public static final int STRING_7F10031E = 2131755806;

		@android.support.annotation.StringRes
		public static final int STRING_7F10031C = 2131755804;

		@android.support.annotation.StringRes
		public static final int STRING_7F10031D = 2131755805;

		@android.support.annotation.StringRes
		public static final int STRING_7F10030E = 2131755790;

		@android.support.annotation.StringRes
		public static final int STRING_7F10000C = 2131755020;

		@android.support.annotation.StringRes
		public static final int STRING_7F100021 = 2131755041;

		@android.support.annotation.StringRes
		public static final int STRING_7F10030A = 2131755786;

		@android.support.annotation.StringRes
		public static final int STRING_7F100312 = 2131755794;

		@android.support.annotation.StringRes
		public static final int STRING_7F100314 = 2131755796;

		@android.support.annotation.StringRes
		public static final int STRING_7F100315 = 2131755797;

		@android.support.annotation.StringRes
		public static final int STRING_7F100313 = 2131755795;

		@android.support.annotation.StringRes
		public static final int STRING_7F100316 = 2131755798;

		@android.support.annotation.StringRes
		public static final int STRING_7F100317 = 2131755799;

		@android.support.annotation.StringRes
		public static final int STRING_7F100062 = 2131755106;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F1 = 2131755761;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D9 = 2131755225;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A0 = 2131755168;

		@android.support.annotation.StringRes
		public static final int STRING_7F100196 = 2131755414;

		@android.support.annotation.StringRes
		public static final int STRING_7F10009F = 2131755167;

		@android.support.annotation.StringRes
		public static final int STRING_7F100262 = 2131755618;

		@android.support.annotation.StringRes
		public static final int STRING_7F100276 = 2131755638;

		@android.support.annotation.StringRes
		public static final int STRING_7F10015D = 2131755357;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000EC = 2131755244;

		@android.support.annotation.StringRes
		public static final int STRING_7F10015C = 2131755356;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A5 = 2131755429;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A1 = 2131755169;

		@android.support.annotation.StringRes
		public static final int STRING_7F10027A = 2131755642;

		@android.support.annotation.StringRes
		public static final int STRING_7F10009E = 2131755166;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A4 = 2131755428;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A6 = 2131755430;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A2 = 2131755170;

		@android.support.annotation.StringRes
		public static final int STRING_7F10009C = 2131755164;

		@android.support.annotation.StringRes
		public static final int STRING_7F10027E = 2131755646;

		@android.support.annotation.StringRes
		public static final int STRING_7F10009D = 2131755165;

		@android.support.annotation.StringRes
		public static final int STRING_7F100260 = 2131755616;

		@android.support.annotation.StringRes
		public static final int STRING_7F10028C = 2131755660;

		@android.support.annotation.StringRes
		public static final int STRING_7F100297 = 2131755671;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D8 = 2131755224;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000DE = 2131755230;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D6 = 2131755222;

		@android.support.annotation.StringRes
		public static final int STRING_7F100324 = 2131755812;

		@android.support.annotation.StringRes
		public static final int STRING_7F100323 = 2131755811;

		@android.support.annotation.StringRes
		public static final int STRING_7F100322 = 2131755810;

		@android.support.annotation.StringRes
		public static final int STRING_7F10018D = 2131755405;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C4 = 2131755460;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A8 = 2131755432;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A9 = 2131755433;

		@android.support.annotation.StringRes
		public static final int STRING_7F10019C = 2131755420;

		@android.support.annotation.StringRes
		public static final int STRING_7F10019F = 2131755423;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E5 = 2131755237;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E4 = 2131755236;

		@android.support.annotation.StringRes
		public static final int STRING_7F100199 = 2131755417;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A2 = 2131755426;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000DA = 2131755226;

		@android.support.annotation.StringRes
		public static final int STRING_7F10029C = 2131755676;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D7 = 2131755223;

		@android.support.annotation.StringRes
		public static final int STRING_7F100325 = 2131755813;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002BF = 2131755711;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C0 = 2131755712;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C1 = 2131755713;

		@android.support.annotation.StringRes
		public static final int STRING_7F10015B = 2131755355;

		@android.support.annotation.StringRes
		public static final int STRING_7F10009B = 2131755163;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001FD = 2131755517;

		@android.support.annotation.StringRes
		public static final int STRING_7F100147 = 2131755335;

		@android.support.annotation.StringRes
		public static final int STRING_7F10026F = 2131755631;

		@android.support.annotation.StringRes
		public static final int STRING_7F100270 = 2131755632;

		@android.support.annotation.StringRes
		public static final int STRING_7F10029A = 2131755674;

		@android.support.annotation.StringRes
		public static final int STRING_7F100273 = 2131755635;

		@android.support.annotation.StringRes
		public static final int STRING_7F100290 = 2131755664;

		@android.support.annotation.StringRes
		public static final int STRING_7F100296 = 2131755670;

		@android.support.annotation.StringRes
		public static final int STRING_7F100261 = 2131755617;

		@android.support.annotation.StringRes
		public static final int STRING_7F100272 = 2131755634;

		@android.support.annotation.StringRes
		public static final int STRING_7F10029B = 2131755675;

		@android.support.annotation.StringRes
		public static final int STRING_7F10028F = 2131755663;

		@android.support.annotation.StringRes
		public static final int STRING_7F100291 = 2131755665;

		@android.support.annotation.StringRes
		public static final int STRING_7F10028E = 2131755662;

		@android.support.annotation.StringRes
		public static final int STRING_7F100292 = 2131755666;

		@android.support.annotation.StringRes
		public static final int STRING_7F100293 = 2131755667;

		@android.support.annotation.StringRes
		public static final int STRING_7F100294 = 2131755668;

		@android.support.annotation.StringRes
		public static final int STRING_7F100298 = 2131755672;

		@android.support.annotation.StringRes
		public static final int STRING_7F100269 = 2131755625;

		@android.support.annotation.StringRes
		public static final int STRING_7F10028D = 2131755661;

		@android.support.annotation.StringRes
		public static final int STRING_7F10026E = 2131755630;

		@android.support.annotation.StringRes
		public static final int STRING_7F10026D = 2131755629;

		@android.support.annotation.StringRes
		public static final int STRING_7F10026A = 2131755626;

		@android.support.annotation.StringRes
		public static final int STRING_7F100299 = 2131755673;

		@android.support.annotation.StringRes
		public static final int STRING_7F100271 = 2131755633;

		@android.support.annotation.StringRes
		public static final int STRING_7F100295 = 2131755669;

		@android.support.annotation.StringRes
		public static final int STRING_7F10026C = 2131755628;

		@android.support.annotation.StringRes
		public static final int STRING_7F10009A = 2131755162;

		@android.support.annotation.StringRes
		public static final int STRING_7F100321 = 2131755809;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001FE = 2131755518;

		@android.support.annotation.StringRes
		public static final int STRING_7F10014F = 2131755343;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001AB = 2131755435;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001AC = 2131755436;

		@android.support.annotation.StringRes
		public static final int STRING_7F100053 = 2131755091;

		@android.support.annotation.StringRes
		public static final int STRING_7F10005F = 2131755103;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B0 = 2131755696;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D3 = 2131755475;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D5 = 2131755477;

		@android.support.annotation.StringRes
		public static final int STRING_7F100330 = 2131755824;

		@android.support.annotation.StringRes
		public static final int STRING_7F10019D = 2131755421;

		@android.support.annotation.StringRes
		public static final int STRING_7F10019E = 2131755422;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A0 = 2131755424;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A1 = 2131755425;

		@android.support.annotation.StringRes
		public static final int STRING_7F100287 = 2131755655;

		@android.support.annotation.StringRes
		public static final int STRING_7F10019A = 2131755418;

		@android.support.annotation.StringRes
		public static final int STRING_7F10019B = 2131755419;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C6 = 2131755718;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002ED = 2131755757;

		@android.support.annotation.StringRes
		public static final int STRING_7F10027C = 2131755644;

		@android.support.annotation.StringRes
		public static final int STRING_7F100275 = 2131755637;

		@android.support.annotation.StringRes
		public static final int STRING_7F100274 = 2131755636;

		@android.support.annotation.StringRes
		public static final int STRING_7F10000D = 2131755021;

		@android.support.annotation.StringRes
		public static final int STRING_7F100234 = 2131755572;

		@android.support.annotation.StringRes
		public static final int STRING_7F100254 = 2131755604;

		@android.support.annotation.StringRes
		public static final int STRING_7F100244 = 2131755588;

		@android.support.annotation.StringRes
		public static final int STRING_7F10024F = 2131755599;

		@android.support.annotation.StringRes
		public static final int STRING_7F100236 = 2131755574;

		@android.support.annotation.StringRes
		public static final int STRING_7F10023A = 2131755578;

		@android.support.annotation.StringRes
		public static final int STRING_7F10024E = 2131755598;

		@android.support.annotation.StringRes
		public static final int STRING_7F100278 = 2131755640;

		@android.support.annotation.StringRes
		public static final int STRING_7F100246 = 2131755590;

		@android.support.annotation.StringRes
		public static final int STRING_7F100252 = 2131755602;

		@android.support.annotation.StringRes
		public static final int STRING_7F100335 = 2131755829;

		@android.support.annotation.StringRes
		public static final int STRING_7F100336 = 2131755830;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C2 = 2131755714;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A2 = 2131755682;

		@android.support.annotation.StringRes
		public static final int STRING_7F100332 = 2131755826;

		@android.support.annotation.StringRes
		public static final int STRING_7F100338 = 2131755832;

		@android.support.annotation.StringRes
		public static final int STRING_7F100339 = 2131755833;

		@android.support.annotation.StringRes
		public static final int STRING_7F10024D = 2131755597;

		@android.support.annotation.StringRes
		public static final int STRING_7F100235 = 2131755573;

		@android.support.annotation.StringRes
		public static final int STRING_7F100237 = 2131755575;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B8 = 2131755704;

		@android.support.annotation.StringRes
		public static final int STRING_7F100255 = 2131755605;

		@android.support.annotation.StringRes
		public static final int STRING_7F100239 = 2131755577;

		@android.support.annotation.StringRes
		public static final int STRING_7F100238 = 2131755576;

		@android.support.annotation.StringRes
		public static final int STRING_7F100253 = 2131755603;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A1 = 2131755681;

		@android.support.annotation.StringRes
		public static final int STRING_7F10028A = 2131755658;

		@android.support.annotation.StringRes
		public static final int STRING_7F100289 = 2131755657;

		@android.support.annotation.StringRes
		public static final int STRING_7F100288 = 2131755656;

		@android.support.annotation.StringRes
		public static final int STRING_7F10032D = 2131755821;

		@android.support.annotation.StringRes
		public static final int STRING_7F10032B = 2131755819;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001DC = 2131755484;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D6 = 2131755734;

		@android.support.annotation.StringRes
		public static final int STRING_7F10000E = 2131755022;

		@android.support.annotation.StringRes
		public static final int STRING_7F100035 = 2131755061;

		@android.support.annotation.StringRes
		public static final int STRING_7F100033 = 2131755059;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001BC = 2131755452;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001CD = 2131755469;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C9 = 2131755465;

		@android.support.annotation.StringRes
		public static final int STRING_7F100284 = 2131755652;

		@android.support.annotation.StringRes
		public static final int STRING_7F10027F = 2131755647;

		@android.support.annotation.StringRes
		public static final int STRING_7F100150 = 2131755344;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F2 = 2131755762;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F4 = 2131755764;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001EA = 2131755498;

		@android.support.annotation.StringRes
		public static final int STRING_7F10001D = 2131755037;

		@android.support.annotation.StringRes
		public static final int STRING_7F100061 = 2131755105;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D7 = 2131755735;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D3 = 2131755731;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D8 = 2131755736;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D4 = 2131755732;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C7 = 2131755463;

		@android.support.annotation.StringRes
		public static final int STRING_7F10029F = 2131755679;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E7 = 2131755495;

		@android.support.annotation.StringRes
		public static final int STRING_7F10024B = 2131755595;

		@android.support.annotation.StringRes
		public static final int STRING_7F10023D = 2131755581;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D6 = 2131755478;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B3 = 2131755187;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D7 = 2131755479;

		@android.support.annotation.StringRes
		public static final int STRING_7F10029D = 2131755677;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001DA = 2131755482;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B5 = 2131755189;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002BA = 2131755706;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B7 = 2131755703;

		@android.support.annotation.StringRes
		public static final int STRING_7F100245 = 2131755589;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D2 = 2131755474;

		@android.support.annotation.StringRes
		public static final int STRING_7F100136 = 2131755318;

		@android.support.annotation.StringRes
		public static final int STRING_7F100267 = 2131755623;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002CC = 2131755724;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002CD = 2131755725;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002CE = 2131755726;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C8 = 2131755720;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C9 = 2131755721;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000DD = 2131755229;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000EB = 2131755243;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000EA = 2131755242;

		@android.support.annotation.StringRes
		public static final int STRING_7F10016E = 2131755374;

		@android.support.annotation.StringRes
		public static final int STRING_7F100171 = 2131755377;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000EE = 2131755246;

		@android.support.annotation.StringRes
		public static final int STRING_7F10024C = 2131755596;

		@android.support.annotation.StringRes
		public static final int STRING_7F10023E = 2131755582;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B1 = 2131755185;

		@android.support.annotation.StringRes
		public static final int STRING_7F100135 = 2131755317;

		@android.support.annotation.StringRes
		public static final int STRING_7F100137 = 2131755319;

		@android.support.annotation.StringRes
		public static final int STRING_7F100164 = 2131755364;

		@android.support.annotation.StringRes
		public static final int STRING_7F100165 = 2131755365;

		@android.support.annotation.StringRes
		public static final int STRING_7F100142 = 2131755330;

		@android.support.annotation.StringRes
		public static final int STRING_7F10033D = 2131755837;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E7 = 2131755751;

		@android.support.annotation.StringRes
		public static final int STRING_7F100334 = 2131755828;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E3 = 2131755235;

		@android.support.annotation.StringRes
		public static final int STRING_7F10033E = 2131755838;

		@android.support.annotation.StringRes
		public static final int STRING_7F100050 = 2131755088;

		@android.support.annotation.StringRes
		public static final int STRING_7F10030B = 2131755787;

		@android.support.annotation.StringRes
		public static final int STRING_7F100047 = 2131755079;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A3 = 2131755427;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001A7 = 2131755431;

		@android.support.annotation.StringRes
		public static final int STRING_7F100198 = 2131755416;

		@android.support.annotation.StringRes
		public static final int STRING_7F100197 = 2131755415;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001AA = 2131755434;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002AD = 2131755693;

		@android.support.annotation.StringRes
		public static final int STRING_7F100308 = 2131755784;

		@android.support.annotation.StringRes
		public static final int STRING_7F100337 = 2131755831;

		@android.support.annotation.StringRes
		public static final int STRING_7F10002D = 2131755053;

		@android.support.annotation.StringRes
		public static final int STRING_7F100181 = 2131755393;

		@android.support.annotation.StringRes
		public static final int STRING_7F100092 = 2131755154;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E1 = 2131755489;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002CF = 2131755727;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002CB = 2131755723;

		@android.support.annotation.StringRes
		public static final int STRING_7F100054 = 2131755092;

		@android.support.annotation.StringRes
		public static final int STRING_7F100285 = 2131755653;

		@android.support.annotation.StringRes
		public static final int STRING_7F100022 = 2131755042;

		@android.support.annotation.StringRes
		public static final int STRING_7F10001E = 2131755038;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002EE = 2131755758;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002EA = 2131755754;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E9 = 2131755753;

		@android.support.annotation.StringRes
		public static final int STRING_7F100281 = 2131755649;

		@android.support.annotation.StringRes
		public static final int STRING_7F100282 = 2131755650;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002AA = 2131755690;

		@android.support.annotation.StringRes
		public static final int STRING_7F100303 = 2131755779;

		@android.support.annotation.StringRes
		public static final int STRING_7F100304 = 2131755780;

		@android.support.annotation.StringRes
		public static final int STRING_7F100305 = 2131755781;

		@android.support.annotation.StringRes
		public static final int STRING_7F100302 = 2131755778;

		@android.support.annotation.StringRes
		public static final int STRING_7F100112 = 2131755282;

		@android.support.annotation.StringRes
		public static final int STRING_7F100120 = 2131755296;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F3 = 2131755251;

		@android.support.annotation.StringRes
		public static final int STRING_7F10012D = 2131755309;

		@android.support.annotation.StringRes
		public static final int STRING_7F100114 = 2131755284;

		@android.support.annotation.StringRes
		public static final int STRING_7F10012B = 2131755307;

		@android.support.annotation.StringRes
		public static final int STRING_7F100124 = 2131755300;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F4 = 2131755252;

		@android.support.annotation.StringRes
		public static final int STRING_7F10012C = 2131755308;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F5 = 2131755253;

		@android.support.annotation.StringRes
		public static final int STRING_7F10012F = 2131755311;

		@android.support.annotation.StringRes
		public static final int STRING_7F10011A = 2131755290;

		@android.support.annotation.StringRes
		public static final int STRING_7F10011E = 2131755294;

		@android.support.annotation.StringRes
		public static final int STRING_7F10011D = 2131755293;

		@android.support.annotation.StringRes
		public static final int STRING_7F10011C = 2131755292;

		@android.support.annotation.StringRes
		public static final int STRING_7F100130 = 2131755312;

		@android.support.annotation.StringRes
		public static final int STRING_7F100117 = 2131755287;

		@android.support.annotation.StringRes
		public static final int STRING_7F100119 = 2131755289;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E8 = 2131755240;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E7 = 2131755239;

		@android.support.annotation.StringRes
		public static final int STRING_7F100109 = 2131755273;

		@android.support.annotation.StringRes
		public static final int STRING_7F10010D = 2131755277;

		@android.support.annotation.StringRes
		public static final int STRING_7F10010B = 2131755275;

		/**
		 * Entry 0x2FC is 764, giving 2131755772. The fields after it cover 0x2F6 to 0x2FF in
		 * shuffled order.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F1002FC = 2131755772;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002FD = 2131755773;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F6 = 2131755766;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F7 = 2131755767;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002FA = 2131755770;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F8 = 2131755768;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F9 = 2131755769;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002FF = 2131755775;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002FE = 2131755774;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002FB = 2131755771;

		@android.support.annotation.StringRes
		public static final int STRING_7F100116 = 2131755286;

		@android.support.annotation.StringRes
		public static final int STRING_7F100118 = 2131755288;

		@android.support.annotation.StringRes
		public static final int STRING_7F100126 = 2131755302;

		@android.support.annotation.StringRes
		public static final int STRING_7F100127 = 2131755303;

		@android.support.annotation.StringRes
		public static final int STRING_7F100105 = 2131755269;

		@android.support.annotation.StringRes
		public static final int STRING_7F100103 = 2131755267;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000FF = 2131755263;

		@android.support.annotation.StringRes
		public static final int STRING_7F100106 = 2131755270;

		@android.support.annotation.StringRes
		public static final int STRING_7F100102 = 2131755266;

		@android.support.annotation.StringRes
		public static final int STRING_7F100100 = 2131755264;

		@android.support.annotation.StringRes
		public static final int STRING_7F10011B = 2131755291;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D1 = 2131755473;

		@android.support.annotation.StringRes
		public static final int STRING_7F100110 = 2131755280;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F1 = 2131755249;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000FD = 2131755261;

		@android.support.annotation.StringRes
		public static final int STRING_7F100108 = 2131755272;

		@android.support.annotation.StringRes
		public static final int STRING_7F100129 = 2131755305;

		@android.support.annotation.StringRes
		public static final int STRING_7F10012A = 2131755306;

		@android.support.annotation.StringRes
		public static final int STRING_7F100111 = 2131755281;

		@android.support.annotation.StringRes
		public static final int STRING_7F10011F = 2131755295;

		@android.support.annotation.StringRes
		public static final int STRING_7F100123 = 2131755299;

		@android.support.annotation.StringRes
		public static final int STRING_7F100125 = 2131755301;

		@android.support.annotation.StringRes
		public static final int STRING_7F10012E = 2131755310;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F2 = 2131755250;

		@android.support.annotation.StringRes
		public static final int STRING_7F100128 = 2131755304;

		@android.support.annotation.StringRes
		public static final int STRING_7F100121 = 2131755297;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F6 = 2131755254;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F8 = 2131755256;

		@android.support.annotation.StringRes
		public static final int STRING_7F100107 = 2131755271;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000FE = 2131755262;

		@android.support.annotation.StringRes
		public static final int STRING_7F10010E = 2131755278;

		@android.support.annotation.StringRes
		public static final int STRING_7F100104 = 2131755268;

		@android.support.annotation.StringRes
		public static final int STRING_7F100101 = 2131755265;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A3 = 2131755171;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000FC = 2131755260;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F9 = 2131755257;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000FB = 2131755259;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000F7 = 2131755255;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000FA = 2131755258;

		@android.support.annotation.StringRes
		public static final int STRING_7F10010A = 2131755274;

		@android.support.annotation.StringRes
		public static final int STRING_7F10010C = 2131755276;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C4 = 2131755716;

		@android.support.annotation.StringRes
		public static final int STRING_7F10025A = 2131755610;

		@android.support.annotation.StringRes
		public static final int STRING_7F100259 = 2131755609;

		@android.support.annotation.StringRes
		public static final int STRING_7F100040 = 2131755072;

		@android.support.annotation.StringRes
		public static final int STRING_7F100066 = 2131755110;

		@android.support.annotation.StringRes
		public static final int STRING_7F100190 = 2131755408;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C7 = 2131755719;

		@android.support.annotation.StringRes
		public static final int STRING_7F100187 = 2131755399;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000DC = 2131755228;

		@android.support.annotation.StringRes
		public static final int STRING_7F100145 = 2131755333;

		@android.support.annotation.StringRes
		public static final int STRING_7F100144 = 2131755332;

		@android.support.annotation.StringRes
		public static final int STRING_7F100041 = 2131755073;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C1 = 2131755457;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F3 = 2131755507;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D8 = 2131755480;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001EF = 2131755503;

		@android.support.annotation.StringRes
		public static final int STRING_7F10000F = 2131755023;

		@android.support.annotation.StringRes
		public static final int STRING_7F100010 = 2131755024;

		@android.support.annotation.StringRes
		public static final int STRING_7F10014E = 2131755342;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B1 = 2131755697;

		@android.support.annotation.StringRes
		public static final int STRING_7F100036 = 2131755062;

		@android.support.annotation.StringRes
		public static final int STRING_7F100256 = 2131755606;

		@android.support.annotation.StringRes
		public static final int STRING_7F100148 = 2131755336;

		@android.support.annotation.StringRes
		public static final int STRING_7F100149 = 2131755337;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D1 = 2131755217;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D3 = 2131755219;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D4 = 2131755220;

		@android.support.annotation.StringRes
		public static final int STRING_7F100328 = 2131755816;

		@android.support.annotation.StringRes
		public static final int STRING_7F100011 = 2131755025;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B2 = 2131755442;

		@android.support.annotation.StringRes
		public static final int STRING_7F100076 = 2131755126;

		@android.support.annotation.StringRes
		public static final int STRING_7F100140 = 2131755328;

		@android.support.annotation.StringRes
		public static final int STRING_7F100141 = 2131755329;

		@android.support.annotation.StringRes
		public static final int STRING_7F10013F = 2131755327;

		@android.support.annotation.StringRes
		public static final int STRING_7F100194 = 2131755412;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A7 = 2131755687;

		@android.support.annotation.StringRes
		public static final int STRING_7F100098 = 2131755160;

		@android.support.annotation.StringRes
		public static final int STRING_7F100280 = 2131755648;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D5 = 2131755733;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002AE = 2131755694;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A4 = 2131755172;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B5 = 2131755701;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B6 = 2131755702;

		@android.support.annotation.StringRes
		public static final int STRING_7F10014B = 2131755339;

		@android.support.annotation.StringRes
		public static final int STRING_7F10014C = 2131755340;

		@android.support.annotation.StringRes
		public static final int STRING_7F10014D = 2131755341;

		@android.support.annotation.StringRes
		public static final int STRING_7F100143 = 2131755331;

		@android.support.annotation.StringRes
		public static final int STRING_7F10014A = 2131755338;

		@android.support.annotation.StringRes
		public static final int STRING_7F100146 = 2131755334;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000ED = 2131755245;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E6 = 2131755238;

		@android.support.annotation.StringRes
		public static final int STRING_7F100169 = 2131755369;

		@android.support.annotation.StringRes
		public static final int STRING_7F10015A = 2131755354;

		@android.support.annotation.StringRes
		public static final int STRING_7F100159 = 2131755353;

		@android.support.annotation.StringRes
		public static final int STRING_7F100257 = 2131755607;

		@android.support.annotation.StringRes
		public static final int STRING_7F100258 = 2131755608;

		@android.support.annotation.StringRes
		public static final int STRING_7F100163 = 2131755363;

		@android.support.annotation.StringRes
		public static final int STRING_7F10015E = 2131755358;

		@android.support.annotation.StringRes
		public static final int STRING_7F10015F = 2131755359;

		@android.support.annotation.StringRes
		public static final int STRING_7F100160 = 2131755360;

		@android.support.annotation.StringRes
		public static final int STRING_7F100162 = 2131755362;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000DB = 2131755227;

		@android.support.annotation.StringRes
		public static final int STRING_7F100161 = 2131755361;

		@android.support.annotation.StringRes
		public static final int STRING_7F100012 = 2131755026;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A6 = 2131755686;

		@android.support.annotation.StringRes
		public static final int STRING_7F100013 = 2131755027;

		@android.support.annotation.StringRes
		public static final int STRING_7F100034 = 2131755060;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002EF = 2131755759;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001BD = 2131755453;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002EB = 2131755755;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A5 = 2131755685;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A9 = 2131755689;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002AB = 2131755691;

		@android.support.annotation.StringRes
		public static final int STRING_7F100139 = 2131755321;

		@android.support.annotation.StringRes
		public static final int STRING_7F10025E = 2131755614;

		@android.support.annotation.StringRes
		public static final int STRING_7F100277 = 2131755639;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C7 = 2131755207;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000CB = 2131755211;

		@android.support.annotation.StringRes
		public static final int STRING_7F100138 = 2131755320;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000CF = 2131755215;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C9 = 2131755209;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B7 = 2131755191;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000CD = 2131755213;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C5 = 2131755205;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C3 = 2131755203;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000AC = 2131755180;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000BB = 2131755195;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000BE = 2131755198;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C0 = 2131755200;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B9 = 2131755193;

		@android.support.annotation.StringRes
		public static final int STRING_7F10032A = 2131755818;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E9 = 2131755241;

		@android.support.annotation.StringRes
		public static final int STRING_7F10002E = 2131755054;

		@android.support.annotation.StringRes
		public static final int STRING_7F10002A = 2131755050;

		@android.support.annotation.StringRes
		public static final int STRING_7F10006C = 2131755116;

		@android.support.annotation.StringRes
		public static final int STRING_7F100068 = 2131755112;

		@android.support.annotation.StringRes
		public static final int STRING_7F100069 = 2131755113;

		@android.support.annotation.StringRes
		public static final int STRING_7F100059 = 2131755097;

		@android.support.annotation.StringRes
		public static final int STRING_7F100268 = 2131755624;

		@android.support.annotation.StringRes
		public static final int STRING_7F100081 = 2131755137;

		@android.support.annotation.StringRes
		public static final int STRING_7F100080 = 2131755136;

		@android.support.annotation.StringRes
		public static final int STRING_7F100014 = 2131755028;

		@android.support.annotation.StringRes
		public static final int STRING_7F100015 = 2131755029;

		@android.support.annotation.StringRes
		public static final int STRING_7F100082 = 2131755138;

		@android.support.annotation.StringRes
		public static final int STRING_7F100087 = 2131755143;

		@android.support.annotation.StringRes
		public static final int STRING_7F100083 = 2131755139;

		@android.support.annotation.StringRes
		public static final int STRING_7F100089 = 2131755145;

		@android.support.annotation.StringRes
		public static final int STRING_7F100084 = 2131755140;

		@android.support.annotation.StringRes
		public static final int STRING_7F100085 = 2131755141;

		@android.support.annotation.StringRes
		public static final int STRING_7F100086 = 2131755142;

		@android.support.annotation.StringRes
		public static final int STRING_7F10008A = 2131755146;

		@android.support.annotation.StringRes
		public static final int STRING_7F10008B = 2131755147;

		@android.support.annotation.StringRes
		public static final int STRING_7F10016B = 2131755371;

		@android.support.annotation.StringRes
		public static final int STRING_7F100166 = 2131755366;

		@android.support.annotation.StringRes
		public static final int STRING_7F100168 = 2131755368;

		@android.support.annotation.StringRes
		public static final int STRING_7F100184 = 2131755396;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001AD = 2131755437;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001AF = 2131755439;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B3 = 2131755443;

		@android.support.annotation.StringRes
		public static final int STRING_7F100178 = 2131755384;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001AE = 2131755438;

		@android.support.annotation.StringRes
		public static final int STRING_7F100152 = 2131755346;

		@android.support.annotation.StringRes
		public static final int STRING_7F100151 = 2131755345;

		@android.support.annotation.StringRes
		public static final int STRING_7F10017E = 2131755390;

		/**
		 * Entry 0x31F is 799, giving 2131755807. The field after it, 0x320, is 2131755808.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F10031F = 2131755807;

		@android.support.annotation.StringRes
		public static final int STRING_7F100320 = 2131755808;

		@android.support.annotation.StringRes
		public static final int STRING_7F10016C = 2131755372;

		@android.support.annotation.StringRes
		public static final int STRING_7F100170 = 2131755376;

		@android.support.annotation.StringRes
		public static final int STRING_7F100173 = 2131755379;

		@android.support.annotation.StringRes
		public static final int STRING_7F100172 = 2131755378;

		@android.support.annotation.StringRes
		public static final int STRING_7F100174 = 2131755380;

		@android.support.annotation.StringRes
		public static final int STRING_7F10017C = 2131755388;

		@android.support.annotation.StringRes
		public static final int STRING_7F10016D = 2131755373;

		@android.support.annotation.StringRes
		public static final int STRING_7F10017A = 2131755386;

		@android.support.annotation.StringRes
		public static final int STRING_7F100179 = 2131755385;

		@android.support.annotation.StringRes
		public static final int STRING_7F100177 = 2131755383;

		@android.support.annotation.StringRes
		public static final int STRING_7F100176 = 2131755382;

		@android.support.annotation.StringRes
		public static final int STRING_7F100175 = 2131755381;

		@android.support.annotation.StringRes
		public static final int STRING_7F10017B = 2131755387;

		@android.support.annotation.StringRes
		public static final int STRING_7F10017D = 2131755389;

		@android.support.annotation.StringRes
		public static final int STRING_7F10016F = 2131755375;

		@android.support.annotation.StringRes
		public static final int STRING_7F100075 = 2131755125;

		@android.support.annotation.StringRes
		public static final int STRING_7F100023 = 2131755043;

		@android.support.annotation.StringRes
		public static final int STRING_7F100024 = 2131755044;

		@android.support.annotation.StringRes
		public static final int STRING_7F100025 = 2131755045;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B9 = 2131755449;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001DB = 2131755483;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B4 = 2131755444;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E0 = 2131755488;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001DF = 2131755487;

		@android.support.annotation.StringRes
		public static final int STRING_7F10002B = 2131755051;

		@android.support.annotation.StringRes
		public static final int STRING_7F100065 = 2131755109;

		@android.support.annotation.StringRes
		public static final int STRING_7F100016 = 2131755030;

		@android.support.annotation.StringRes
		public static final int STRING_7F10002F = 2131755055;

		@android.support.annotation.StringRes
		public static final int STRING_7F100030 = 2131755056;

		@android.support.annotation.StringRes
		public static final int STRING_7F100031 = 2131755057;

		@android.support.annotation.StringRes
		public static final int STRING_7F10003E = 2131755070;

		@android.support.annotation.StringRes
		public static final int STRING_7F100134 = 2131755316;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E6 = 2131755750;

		@android.support.annotation.StringRes
		public static final int STRING_7F100093 = 2131755155;

		@android.support.annotation.StringRes
		public static final int STRING_7F10033B = 2131755835;

		@android.support.annotation.StringRes
		public static final int STRING_7F10030D = 2131755789;

		@android.support.annotation.StringRes
		public static final int STRING_7F100077 = 2131755127;

		@android.support.annotation.StringRes
		public static final int STRING_7F100088 = 2131755144;

		@android.support.annotation.StringRes
		public static final int STRING_7F100099 = 2131755161;

		@android.support.annotation.StringRes
		public static final int STRING_7F100133 = 2131755315;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D0 = 2131755728;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D1 = 2131755729;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002D2 = 2131755730;

		@android.support.annotation.StringRes
		public static final int STRING_7F100131 = 2131755313;

		@android.support.annotation.StringRes
		public static final int STRING_7F10001F = 2131755039;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002DB = 2131755739;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002DC = 2131755740;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002DD = 2131755741;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002DE = 2131755742;

		@android.support.annotation.StringRes
		public static final int STRING_7F100279 = 2131755641;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D4 = 2131755476;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002F3 = 2131755763;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C8 = 2131755464;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001CC = 2131755468;

		@android.support.annotation.StringRes
		public static final int STRING_7F10006B = 2131755115;

		@android.support.annotation.StringRes
		public static final int STRING_7F10006A = 2131755114;

		@android.support.annotation.StringRes
		public static final int STRING_7F100122 = 2131755298;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B6 = 2131755446;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B8 = 2131755448;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001BA = 2131755450;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E6 = 2131755494;

		@android.support.annotation.StringRes
		public static final int STRING_7F100017 = 2131755031;

		@android.support.annotation.StringRes
		public static final int STRING_7F100018 = 2131755032;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A3 = 2131755683;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A4 = 2131755684;

		@android.support.annotation.StringRes
		public static final int STRING_7F100306 = 2131755782;

		@android.support.annotation.StringRes
		public static final int STRING_7F100063 = 2131755107;

		@android.support.annotation.StringRes
		public static final int STRING_7F100072 = 2131755122;

		@android.support.annotation.StringRes
		public static final int STRING_7F100070 = 2131755120;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E1 = 2131755233;

		@android.support.annotation.StringRes
		public static final int STRING_7F100233 = 2131755571;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D0 = 2131755472;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001CB = 2131755467;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000E0 = 2131755232;

		@android.support.annotation.StringRes
		public static final int STRING_7F100326 = 2131755814;

		@android.support.annotation.StringRes
		public static final int STRING_7F10003F = 2131755071;

		@android.support.annotation.StringRes
		public static final int STRING_7F100153 = 2131755347;

		@android.support.annotation.StringRes
		public static final int STRING_7F10006F = 2131755119;

		@android.support.annotation.StringRes
		public static final int STRING_7F100286 = 2131755654;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001DD = 2131755485;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001CF = 2131755471;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C6 = 2131755462;

		@android.support.annotation.StringRes
		public static final int STRING_7F100019 = 2131755033;

		@android.support.annotation.StringRes
		public static final int STRING_7F10001A = 2131755034;

		@android.support.annotation.StringRes
		public static final int STRING_7F100264 = 2131755620;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000AF = 2131755183;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B0 = 2131755184;

		@android.support.annotation.StringRes
		public static final int STRING_7F100242 = 2131755586;

		@android.support.annotation.StringRes
		public static final int STRING_7F100247 = 2131755591;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000BD = 2131755197;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000BC = 2131755196;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000BF = 2131755199;

		@android.support.annotation.StringRes
		public static final int STRING_7F100240 = 2131755584;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E9 = 2131755497;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B6 = 2131755190;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B2 = 2131755186;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C2 = 2131755202;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C1 = 2131755201;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000AE = 2131755182;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001ED = 2131755501;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001EB = 2131755499;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001E8 = 2131755496;

		@android.support.annotation.StringRes
		public static final int STRING_7F10023B = 2131755579;

		@android.support.annotation.StringRes
		public static final int STRING_7F100250 = 2131755600;

		@android.support.annotation.StringRes
		public static final int STRING_7F100241 = 2131755585;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001D9 = 2131755481;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C8 = 2131755208;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002C3 = 2131755715;

		@android.support.annotation.StringRes
		public static final int STRING_7F100333 = 2131755827;

		@android.support.annotation.StringRes
		public static final int STRING_7F10033A = 2131755834;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A8 = 2131755176;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000CC = 2131755212;

		@android.support.annotation.StringRes
		public static final int STRING_7F100251 = 2131755601;

		@android.support.annotation.StringRes
		public static final int STRING_7F10029E = 2131755678;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B4 = 2131755188;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002E0 = 2131755744;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D0 = 2131755216;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002B9 = 2131755705;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002A0 = 2131755680;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000CA = 2131755210;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A9 = 2131755177;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000AA = 2131755178;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000B8 = 2131755192;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000CE = 2131755214;

		@android.support.annotation.StringRes
		public static final int STRING_7F100243 = 2131755587;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000EF = 2131755247;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C6 = 2131755206;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F7 = 2131755511;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000BA = 2131755194;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F2 = 2131755506;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001F0 = 2131755504;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000C4 = 2131755204;

		@android.support.annotation.StringRes
		public static final int STRING_7F10032C = 2131755820;

		@android.support.annotation.StringRes
		public static final int STRING_7F10032E = 2131755822;

		@android.support.annotation.StringRes
		public static final int STRING_7F100329 = 2131755817;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002AC = 2131755692;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A5 = 2131755173;

		@android.support.annotation.StringRes
		public static final int STRING_7F10001B = 2131755035;

		@android.support.annotation.StringRes
		public static final int STRING_7F100026 = 2131755046;

		@android.support.annotation.StringRes
		public static final int STRING_7F100195 = 2131755413;

		@android.support.annotation.StringRes
		public static final int STRING_7F10018E = 2131755406;

		@android.support.annotation.StringRes
		public static final int STRING_7F100180 = 2131755392;

		@android.support.annotation.StringRes
		public static final int STRING_7F100182 = 2131755394;

		@android.support.annotation.StringRes
		public static final int STRING_7F100191 = 2131755409;

		@android.support.annotation.StringRes
		public static final int STRING_7F100188 = 2131755400;

		@android.support.annotation.StringRes
		public static final int STRING_7F100193 = 2131755411;

		@android.support.annotation.StringRes
		public static final int STRING_7F100185 = 2131755397;

		@android.support.annotation.StringRes
		public static final int STRING_7F10018A = 2131755402;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001EC = 2131755500;

		@android.support.annotation.StringRes
		public static final int STRING_7F10001C = 2131755036;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001C2 = 2131755458;

		/**
		 * Entry 0x33C is 828, and 2131755008 + 828 = 2131755836.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F10033C = 2131755836;

		@android.support.annotation.StringRes
		public static final int STRING_7F10023F = 2131755583;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000A6 = 2131755174;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B1 = 2131755441;

		@android.support.annotation.StringRes
		public static final int STRING_7F1001B0 = 2131755440;

		@android.support.annotation.StringRes
		public static final int STRING_7F100055 = 2131755093;

		@android.support.annotation.StringRes
		public static final int STRING_7F100032 = 2131755058;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002BC = 2131755708;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002BD = 2131755709;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002BE = 2131755710;

		@android.support.annotation.StringRes
		public static final int STRING_7F1002BB = 2131755707;

		@android.support.annotation.StringRes
		public static final int STRING_7F1000D2 = 2131755218;

		@android.support.annotation.StringRes
		public static final int STRING_7F100189 = 2131755401;

		@android.support.annotation.StringRes
		public static final int STRING_7F100307 = 2131755783;

		/**
		 * The last string field is entry 0xA7 (167), so its value is 2131755008 + 167 =
		 * 2131755175. Its position at the end of the class says nothing about its id.
		 */
		@android.support.annotation.StringRes
		public static final int STRING_7F1000A7 = 2131755175;

		}

}
