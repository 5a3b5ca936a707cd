"""Swaps the type ids 1 and 3 of package 0x7f in aapt's outputs (resources.arsc, compiled XML, R.txt).
aapt1 insists that attr is type 1, while the committed R classes have anim 0x01 and attr 0x03."""
import re, struct, zipfile


def sid(v):
    return v ^ 0x20000 if v >> 24 == 0x7f and v >> 16 & 0xff in (1, 3) else v


def fix(b, o):
    struct.pack_into('<I', b, o, sid(struct.unpack_from('<I', b, o)[0]))


def fix_value(b, o):
    """Res_value at o: a reference or attribute (also dynamic) holds an id."""
    if b[o + 3] in (1, 2, 7, 8):
        fix(b, o + 4)


def chunks(b, start, end):
    while start < end:
        typ, head, size = struct.unpack_from('<HHI', b, start)
        yield start, typ, head, size
        start += size


def arsc(b):
    b = bytearray(b)
    for p, ptype, phead, psize in chunks(b, 12, len(b)):
        if ptype != 0x0200 or struct.unpack_from('<I', b, p + 8)[0] != 0x7f:
            continue
        ts = p + struct.unpack_from('<I', b, p + 268)[0]  # type-name string pool: swap names 1 and 3
        struct.pack_into('<I', b, ts + 16, struct.unpack_from('<I', b, ts + 16)[0] & ~1)  # not SORTED
        offs = ts + struct.unpack_from('<H', b, ts + 2)[0]
        b[offs:offs + 4], b[offs + 8:offs + 12] = b[offs + 8:offs + 12], b[offs:offs + 4]
        for o, typ, head, size in chunks(b, p + phead, p + psize):
            if typ in (0x0201, 0x0202) and b[o + 8] in (1, 3):
                b[o + 8] ^= 2
            if typ != 0x0201:
                continue
            count, start = struct.unpack_from('<II', b, o + 12)
            for i in range(count):
                e = struct.unpack_from('<I', b, o + head + 4 * i)[0]
                if e == 0xffffffff:
                    continue
                e += o + start
                esize, flags = struct.unpack_from('<HH', b, e)
                if not flags & 1:
                    fix_value(b, e + esize)
                    continue
                fix(b, e + 8)  # bag: parent, then each key and value
                for m in range(e + esize, e + esize + 12 * struct.unpack_from('<I', b, e + 12)[0], 12):
                    fix(b, m)
                    fix_value(b, m + 4)
    return bytes(b)


def xml(b):
    b = bytearray(b)
    for o, typ, head, size in chunks(b, 8, len(b)):
        if typ == 0x0180:  # resource ids of the attribute names
            for m in range(o + head, o + size, 4):
                fix(b, m)
        elif typ == 0x0102:  # start tag: each attribute's typed value
            start, asize, count = struct.unpack_from('<HHH', b, o + head + 8)
            for a in range(count):
                fix_value(b, o + head + start + a * asize + 12)
        elif typ == 0x0104:  # CDATA
            fix_value(b, o + head + 4)
    return bytes(b)


def swap_apk(apk, rtxt):
    with zipfile.ZipFile(apk) as z:
        items = [(i, z.read(i)) for i in z.infolist()]
    with zipfile.ZipFile(apk, 'w') as z:
        for i, d in items:
            if i.filename == 'resources.arsc':
                d, i.compress_type = arsc(d), zipfile.ZIP_STORED
            elif i.filename.endswith('.xml') and d[:4] == b'\x03\x00\x08\x00':
                d = xml(d)
            z.writestr(i, d)
    text = open(rtxt).read()
    open(rtxt, 'w').write(re.sub(r'0x7f0[13][0-9a-f]{4}', lambda m: '0x%08x' % sid(int(m.group(), 16)), text))
