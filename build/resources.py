#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt 10 (see README, "Build").

Unpacks the AARs that Maven copied to target/aar/{main,test} (classes to target/classes or
target/test-classes, resources to target/aar-res), rewrites what aapt 10 can't read, pins the ids of
the first commit's R.java through a generated public.xml, links everything into
target/resources.ap_ and writes the R classes of the libraries and stand-ins to
target/generated-sources/r. aapt wants attr as type 0x01, where R.java has anim, so anim is built as
0x02 and the two type ids are swapped afterwards in the table, the compiled XML and the R files.
Fails when the linked ids differ from R.java's.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

BASE, FRAMEWORK = sys.argv[1], sys.argv[2]
PKG = "com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote"
T = os.path.join(BASE, "target")
APP_R = os.path.join(BASE, "src/main/java", PKG.replace(".", "/"), "R.java")
ANIM, FREE = 0x01, 0x02


def unpack_aars():
    packages = []
    for scope, classes in (("main", "classes"), ("test", "test-classes")):
        for aar in sorted(glob.glob(os.path.join(T, "aar", scope, "*.aar"))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(T, "aar-x", name)
            if not os.path.isdir(out):
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n.endswith(".class") and not n.startswith("META-INF") or n.endswith(".kotlin_module"):
                                z.extract(n, os.path.join(T, classes))
            if scope == "main":
                manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
                packages.append((name, re.search(r'package="([^"]+)"', manifest).group(1)))
    return packages


def fix_aar_res(name):
    src, dst = os.path.join(T, "aar-x", name, "res"), os.path.join(T, "aar-res", name)
    if not os.path.isdir(src):
        return None
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            data = open(os.path.join(src, folder, f), "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if folder.startswith("values"):
                    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
                    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                    text = re.sub(r"<attr [^>]*name=\"android:[^>]*>",
                                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            open(os.path.join(dst, folder, f), "wb").write(data)
    return dst


def read_r(path):
    """{(type, name): id} of an R.java."""
    ids, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", line)
        if m and kind:
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids


def write_public(ids):
    out = os.path.join(T, "generated-res", "values")
    os.makedirs(out, exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (value >> 16) & 0xFF == ANIM:
            value = (value & 0xFF00FFFF) | (FREE << 16)
        if kind == "style":
            name = name.replace("_", ".")
        if kind == "id":
            lines.append('  <item type="id" name="%s"/>' % name)
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    lines.append("</resources>")
    open(os.path.join(out, "public.xml"), "w", encoding="utf-8").write("\n".join(lines) + "\n")
    return os.path.dirname(out)


def swap(ref):
    if ref >> 24 == 0x7F and (ref >> 16) & 0xFF in (ANIM, FREE):
        return (ref & 0xFF00FFFF) | ((ANIM + FREE - ((ref >> 16) & 0xFF)) << 16)
    return ref


def swap_u32(buf, off):
    struct.pack_into("<I", buf, off, swap(struct.unpack_from("<I", buf, off)[0]))


def swap_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32."""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_u32(buf, off + 4)


def swap_table(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            swap_package(buf, pos, hsize, size)
        pos += size


def swap_package(buf, start, hsize, size):
    type_strings = struct.unpack_from("<I", buf, start + 8 + 4 + 256)[0]
    pool = start + type_strings
    pool_hsize = struct.unpack_from("<H", buf, pool + 2)[0]
    a, b = pool + pool_hsize + 4 * (ANIM - 1), pool + pool_hsize + 4 * (FREE - 1)
    buf[a:a + 4], buf[b:b + 4] = bytes(buf[b:b + 4]), bytes(buf[a:a + 4])
    pos = start + hsize
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in (ANIM, FREE):
            buf[pos + 8] = ANIM + FREE - buf[pos + 8]
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from("<II", buf, pos + 12)
            for i in range(count):
                offset = struct.unpack_from("<I", buf, pos + chsize + 4 * i)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = pos + entries_start + offset
                esize, flags = struct.unpack_from("<HH", buf, entry)
                if flags & 0x0001:
                    swap_u32(buf, entry + 8)
                    n = struct.unpack_from("<I", buf, entry + 12)[0]
                    for j in range(n):
                        m = entry + esize + 12 * j
                        swap_u32(buf, m)
                        swap_value(buf, m + 4)
                else:
                    swap_value(buf, entry + esize)
        pos += csize


def swap_xml(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for off in range(pos + hsize, pos + size, 4):
                swap_u32(buf, off)
        elif ctype == 0x0102:
            ext = pos + hsize
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + attr_size * i + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + hsize + 4)
        pos += size


def swap_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                swap_table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                swap_xml(data)
            copy = zipfile.ZipInfo(info.filename, info.date_time)
            copy.compress_type, copy.external_attr = info.compress_type, info.external_attr
            zout.writestr(copy, bytes(data))
    os.replace(tmp, path)


def swap_r_text(text):
    return re.sub(r"0x7f0([12])([0-9a-fA-F]{4})",
                  lambda m: "0x7f0%d%s" % (ANIM + FREE - int(m.group(1)), m.group(2)), text)


def main():
    packages = unpack_aars()
    app_ids = read_r(APP_R)
    generated = write_public(app_ids)
    res_dirs = [os.path.join(BASE, "src/main/res"), generated, os.path.join(BASE, "stubs/res")]
    res_dirs += [d for d in (fix_aar_res(name) for name, _ in packages) if d]
    extra = sorted({p for _, p in packages} | {"app.pnd.adshandler", "com.facebook"})
    gen = os.path.join(T, "aapt-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(extra),
           "-F", os.path.join(T, "resources.ap_")]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)
    swap_apk(os.path.join(T, "resources.ap_"))

    out = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    own = os.path.join(gen, PKG.replace(".", "/"), "R.java")
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = swap_r_text(open(path, encoding="utf-8").read())
        text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
        text = re.sub(r"\n\s*\n", "\n", text)
        if path == own:
            open(path, "w", encoding="utf-8").write(text)
            continue
        dst = os.path.join(out, os.path.relpath(path, gen))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        open(dst, "w", encoding="utf-8").write(text)
    linked = read_r(own)
    wrong = ["R.%s.%s: R.java 0x%08x, linked %s" % (k, n, v, hex(linked[(k, n)]) if (k, n) in linked else "missing")
             for (k, n), v in sorted(app_ids.items()) if linked.get((k, n)) != v]
    if wrong:
        sys.exit("resource ids differ from R.java:\n  " + "\n  ".join(wrong))


if __name__ == "__main__":
    main()
